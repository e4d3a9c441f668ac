/*
 * Builds one quick-links card from quick-link source data and returns it as a flow that emits that
 * card once. Each link becomes view data with non-empty icons, a background colour that falls back
 * to a default, and a click action. That action carries its own analytics: a copy of the
 * card-level analytics with the link's position and an event id taken from its deeplink. The title
 * style depends on the bet page, and the list style is parsed from the source display type.
 * Because everything is computed before the flow is created, a change in source data needs a new
 * invocation.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.usecases.CreateNavigationPathUseCase
import com.welbezo.shared.cards.usecases.ExtractEventIdUseCaseUseCase
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinkViewBackground
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinkViewData
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinksListStyle
import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinksListViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.models.domain.bets.BetPage
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

internal class QuickLinkCardGenerator(
    private val createNavigationPathUseCase: CreateNavigationPathUseCase,
    private val extractEventIdUseCaseUseCase: ExtractEventIdUseCaseUseCase,
) : CardGenerator<CardSourceData.QuickLinksCardSourceData>() {

    override val clazzType: KClass<CardSourceData.QuickLinksCardSourceData> =
        CardSourceData.QuickLinksCardSourceData::class

    override operator fun invoke(
        sourceData: CardSourceData.QuickLinksCardSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
    ): Flow<List<CardsViewData>> {
        // Only the first event entry feeds card-level analytics, and the id is null when eventData
        // is empty or its first entry has no event.
        val eventId = sourceData.eventData.firstOrNull()?.event?.id
        val analytics = analyticsData(
            AnalyticsInput(
                cardType = "quick_link",
                totalItemsInCarousel = sourceData.links.size,
                eventId = eventId,
            ),
        )
        // The id depends only on the card's position, for example index 2 gives "quick-links-2".
        val id = "quick-links-${initData.index}"

        // The zero-based index is used both as the view id and as the analytics position, so a
        // link's reported position matches its place in the list.
        val linkDataList = sourceData.links.mapIndexed { index, link ->
            val title = link.title
            // Empty icon strings are dropped. The action's numberOfIcons counts the same filtered
            // list, so the two counts match.
            val imageUrls: MutableList<String> = ArrayList(link.icons.filter { it.isNotEmpty() })
            val deepLink = link.deeplinkPath

            // Empty or missing colours fall back to the default dark background
            val backGroundImageUrl =
                if (link.backgroundColor.isNullOrEmpty()) {
                    "#262626"
                } else {
                    link.backgroundColor
                }

            // The foreground URL is kept only when it is non-null and non-empty. The "?: false"
            // makes null fail takeIf, so an empty string is never passed on as an image.
            val foregroundImageUrl = link.foregroundImageUrl.takeIf { it?.isNotEmpty() ?: false }
            val background = QuickLinkViewBackground(backGroundImageUrl, foregroundImageUrl)

            QuickLinkViewData(
                id = index,
                title = title,
                iconURLs = imageUrls,
                deepLinkPath = deepLink,
                background = background,
                pageRenderId = initData.baseAnalyticsData.pageRenderId,
                widgetId = link.widgetId,
                action = ScreenInputAction.QuickLinkAction(
                    title = link.title,
                    numberOfIcons = link.icons.filter { it.isNotEmpty() }.size,
                    cardAnalytics = analytics.copy(
                        contentCardPosition = index,
                        eventId = extractEventIdUseCaseUseCase(link.deeplinkPath),
                    ),
                    navigateTo = createNavigationPathUseCase(
                        link = link.deeplinkPath,
                    ),
                ),
            )
        }

        // Only the search page gets section-header typography, and every other page falls to the
        // P3 style.
        val title = when (initData.baseAnalyticsData.betPage) {
            BetPage.SEARCH -> TextItemViewData(
                text = sourceData.title,
                typography = Typography.Section_Header,
                textColor = "#FFFFFF",
            )

            else -> TextItemViewData(
                text = sourceData.title,
                typography = Typography.P3,
                textColor = "#BFFFFFFF",
            )
        }

        // The raw display type string from the source is mapped to a list style here.
        val displayType = QuickLinksListStyle.fromValue(
            sourceData.displayType,
        )

        val dataList = QuickLinksListViewData(
            links = linkDataList,
            title = title,
            quickLinkListStyle = displayType,
        )

        // A top-card action exists only when the source has a chapterId, and is null otherwise.
        val action = sourceData.chapterId?.let { chapterId ->
            ScreenInputAction.TopCardAction(
                chapterID = chapterId,
            )
        }

        // The list is built synchronously and wrapped in a one-element list and then a flow, so
        // collectors get exactly one emission.
        return CardsViewData.QuickLinksCard(
            cardId = id,
            viewData = dataList,
            cardTopCardAction = action,
            cardAnalytics = analytics,
            cardRevision = nextRevision(),
        ).toList().asFlow()
    }

    /**
     * The lazy prefix matches up to the first "/event/", and group 1 captures the digits after it.
     * For example, "sport/event/12345/markets" yields "12345", while a deeplink without "/event/"
     * followed by a digit yields null.
     */
    private fun extractEventId(deeplink: String): String? {
        val regex = ".*?/event/(\\d+).*".toRegex()
        return regex.find(deeplink)?.groups?.get(1)?.value
    }
}
