/*
 * Builds one parlay builder entry card from its source data and returns it wrapped in a Flow.
 * invoke maps the source card size to the core size enum and builds a tap action that opens the
 * parlay builder screen. It then fills the view data from logos, title, description and a
 * background chosen by renderBackground. No other flow is observed, so the card depends only on
 * the inputs at call time.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.CommonCardSize
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonmarketui.model.parlayBuilder.ParlayBuilderEntryCardBackground
import com.welbezo.shared.commonmarketui.model.parlayBuilder.ParlayBuilderEntryCardParticipant
import com.welbezo.shared.commonmarketui.model.parlayBuilder.ParlayBuilderEntryCardViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.extensions.ifNullOrBlankThen
import com.welbezo.shared.core.extensions.ifNullOrBlankThenNull
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import kotlinx.coroutines.flow.Flow

internal class ParlayBuilderEntryCardGenerator(
) : CardGenerator<CardSourceData.ParlayBuilderEntryCardSourceData>() {

    override val clazzType = CardSourceData.ParlayBuilderEntryCardSourceData::class

    override fun invoke(
        sourceData: CardSourceData.ParlayBuilderEntryCardSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
    ): Flow<List<CardsViewData>> {
        // Small and Xsmall map to their core counterparts; any other source size falls back to
        // XSMALL.
        val cardSize = when (sourceData.cardSize) {
            CommonCardSize.Small -> com.welbezo.shared.core.cards.CommonCardSize.SMALL
            CommonCardSize.Xsmall -> com.welbezo.shared.core.cards.CommonCardSize.XSMALL
            else -> com.welbezo.shared.core.cards.CommonCardSize.XSMALL
        }
        // The tap opens ParlayBuilderScreen with marketToken passed as the cardPackId, and its
        // analytics come from the caller's analyticsData with card type "parlay_builder_entry".
        val tapAction = ScreenInputAction.CardTapped(
            cardAnalytics = analyticsData(
                AnalyticsInput(
                    cardType = "parlay_builder_entry",
                    cardSize = cardSize,
                    title = sourceData.title,
                    description = sourceData.description
                )
            ),
            navigateTo = NavigationPath.ParlayBuilderScreen(
                cardPackId = sourceData.marketToken,
                route = sourceData.route
            ),
        )

        // The cardId joins list index, title and carousel position; index 2, title "NBA" and
        // position 1 give "top-market-2-NBA-1". Logos fill the left participant, then the right,
        // and a missing logo gives null. An empty title or description gives no text item, but a
        // blank one is still shown.
        return listOf(
            CardsViewData.ParlayBuilderEntryCard(
                cardId = "top-market-${initData.index}-${sourceData.title}-" + initData.positionInCarousel,
                viewData = ParlayBuilderEntryCardViewData(
                    cardSize = cardSize,
                    cardBackground = renderBackground(
                        backgroundImageUrl = sourceData.backgroundImage,
                        backgroundColor1 = sourceData.backgroundColor1,
                        backgroundColor2 = sourceData.backgroundColor2
                    ),
                    leftParticipant = sourceData.logos.getOrNull(0)?.let { ParlayBuilderEntryCardParticipant(it) },
                    rightParticipant = sourceData.logos.getOrNull(1)?.let { ParlayBuilderEntryCardParticipant(it) },
                    eventTitle = sourceData.title.takeIf { it.isNotEmpty() }?.asTextItemViewData(
                        textColor = "#BFFFFFFF",
                        typography = Typography.P4_Strong,
                    ),
                    cardTitle = sourceData.description.takeIf { it.isNotEmpty() }?.asTextItemViewData(
                        textColor = "#FFFFFF",
                        typography = when (cardSize) {
                            // Small cards get P2_SemiBold for the description, every other size
                            // gets P3_SemiBold.
                            com.welbezo.shared.core.cards.CommonCardSize.SMALL -> Typography.P2_SemiBold
                            else -> Typography.P3_SemiBold
                        }
                    )
                ),
                cardTopCardAction = sourceData.chapterId?.let {
                    // The card gets a TopCardAction only when chapterId is present. Otherwise
                    // cardTopCardAction is null and only the tap action applies.
                    ScreenInputAction.TopCardAction(it)
                },
                action = tapAction,
                cardRevision = nextRevision()
            )
        ).asFlow()
    }

    /**
     * Chooses a color background or an image-URL background, and ifNullOrBlankThen gives colorOne
     * and defaultColor "#262626" when backgroundColor1 is null or blank.
     */
    private fun renderBackground(
        backgroundImageUrl: String?,
        backgroundColor1: String?,
        backgroundColor2: String?
    ): ParlayBuilderEntryCardBackground {
        // The color branch needs the URL to fail isNotNullOrBlank and at least one of URL, color1
        // or color2 to be non-blank. Every other case takes the URL branch, including all three
        // being null.
        return when {
            !backgroundImageUrl.isNotNullOrBlank() && (!backgroundImageUrl.isNullOrBlank()
                    || !backgroundColor1.isNullOrBlank()
                    || !backgroundColor2.isNullOrBlank()) -> {
                // ifNullOrBlankThenNull makes colorTwo null when backgroundColor2 is null or
                // blank.
                ParlayBuilderEntryCardBackground.BackgroundColor(
                    colorOne = backgroundColor1.ifNullOrBlankThen("#262626").toString(),
                    colorTwo = backgroundColor2.ifNullOrBlankThenNull()
                )
            }

            else -> {
                // With all three inputs null this gives an empty url and defaultColor "#262626". A
                // null url becomes an empty string, while a blank one is passed on unchanged.
                ParlayBuilderEntryCardBackground.BackgroundUrl(
                    url = backgroundImageUrl ?: "",
                    defaultColor = backgroundColor1.ifNullOrBlankThen("#262626").toString(),
                )
            }
        }
    }

}
