/*
 * Turns a generic content card's source data into a flow of a one-item list holding a ContentCard,
 * or returns null when the card would have no visible content. A link counts only when the link
 * type marks it as a deep link; the injected use case then resolves it to a navigation path, which
 * becomes the tap action. A chapter id, if present, becomes the top-card action. Each card built
 * takes a fresh revision number from nextRevision().
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.CommonCardSize
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.usecases.CreateNavigationPathUseCase
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ContentCardViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.core.extensions.toList
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

class GenericCardGenerator(
    private val createNavigationPathUseCase: CreateNavigationPathUseCase,
) : CardGenerator<CardSourceData.GenericCardSourceData>() {

    override fun invoke(
        sourceData: CardSourceData.GenericCardSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
    ): Flow<List<CardsViewData>>? {
        // The analytics result is built once with the content_card type, used as is for most taps,
        // and copied as content_card_v1 for the card itself.
        val assistant = analyticsData(
            AnalyticsInput("content_card")
        )

        // Only the exact string deeplink counts; any other link type leaves link null, which means
        // NoAction on tap and no caret.
        val doesCardUseDeepLink = sourceData.linkType == LINK_TYPE_DEEPLINK
        // Always null, so a card without a chapterId has no top-card action.
        val tempCTAAction: ScreenInputAction.TopCardAction? = null
        // Set the link from the source data
        val link = if (doesCardUseDeepLink) sourceData.action else null
        // A null or blank colour falls back to black.
        val backgroundColor = sourceData.backgroundColor.takeIf { it.isNotNullOrBlank() } ?: "#000000"

        // An empty image URL counts as no image.
        val backgroundImage = sourceData.backgroundImage?.takeIf { it.isNotEmpty() }
        val tapAction = link?.let {
            createNavigationPathUseCase(it)
        }
        // Taps that lead to a player page are reported with the player_card type; with no
        // navigation path the tap does nothing.
        val cardAction =
            tapAction?.let { navigationPath ->
                val tappedAssistant =
                    if (navigationPath is NavigationPath.PlayerPage) assistant.copy(contentCardType = "player_card") else assistant
                ScreenInputAction.CardTapped(
                    tappedAssistant,
                    navigationPath,
                )
            } ?: ScreenInputAction.NoAction

        // A background colour alone never makes a card: null is returned when title, description,
        // CTA title and image are all null or blank.
        if ((sourceData.title.isNullOrBlank() && sourceData.description.isNullOrBlank() && sourceData.ctaButtonTitle.isNullOrBlank() && backgroundImage.isNullOrBlank())) {
            return null
        }

        // If title is missing, use the start of the description as the title
        val contentCardTitle = sourceData.title ?: sourceData.description?.take(5)
        // Only extra-small cards fall back to the title for the link text; for example, an Xsmall
        // card titled Offers with no CTA shows Offers as its link.
        val ctaTitle = if (sourceData.cardSize == CommonCardSize.Xsmall) {
            sourceData.ctaButtonTitle ?: sourceData.title
        } else {
            sourceData.ctaButtonTitle
        }
        // The title falls back to the first five characters of the description only when it is
        // null, not when it is blank; for example, description Weekend offers, index 2 and no
        // carousel position give generic-content-card-Weeke-2-null.
        val cardId = "generic-content-card-${contentCardTitle.orEmpty()}-${initData.index}-${initData.positionInCarousel}"
        return CardsViewData.ContentCard(
            cardId = cardId,
            cardAnalytics = assistant.copy(contentCardType = "content_card_v1"),
            viewData = ContentCardViewData(
                0,
                backgroundColorHex = backgroundColor,
                backgroundImageUrl = backgroundImage,
                title = sourceData.title?.takeIf { it.isNotEmpty() }?.let {
                    // Only an empty title is dropped here; a title of spaces still gets a text
                    // view.
                    TextItemViewData(
                        text = it,
                        typography = Typography.P2_Strong,
                    )
                },
                description = sourceData.description?.takeIf { it.isNotEmpty() }?.let {
                    TextItemViewData(
                        text = it,
                        typography = Typography.P3,
                    )
                },
                cardSize = when (sourceData.cardSize) {
                    // Because this when is used as an expression, it must cover every domain card
                    // size.
                    CommonCardSize.Xsmall -> com.welbezo.shared.core.cards.CommonCardSize.XSMALL
                    CommonCardSize.Large -> com.welbezo.shared.core.cards.CommonCardSize.LARGE
                    CommonCardSize.Medium -> com.welbezo.shared.core.cards.CommonCardSize.MEDIUM
                    CommonCardSize.Small -> com.welbezo.shared.core.cards.CommonCardSize.SMALL
                },
                linkText = ctaTitle?.let {
                    // The caret is shown only when there is link text and a deep link, so link
                    // text that comes from the title can appear without one.
                    TextItemViewData(
                        text = it,
                        typography = Typography.P3_Strong,
                    )
                },
                showCaret = ctaTitle != null && link != null,
            ),
            cardTopCardAction = sourceData.chapterId?.let { ScreenInputAction.TopCardAction(it) } ?: tempCTAAction,
            cardTapAction = cardAction,
            cardRevision = nextRevision(),
        ).toList().asFlow()
    }

    /**
     * Names the source data class this generator handles.
     */
    override val clazzType: KClass<*> = CardSourceData.GenericCardSourceData::class

    companion object {
        private const val LINK_TYPE_DEEPLINK = "deeplink"
    }
}
