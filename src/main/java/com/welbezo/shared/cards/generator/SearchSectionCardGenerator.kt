/*
 * Builds one section card that lists either recent or trending searches, chosen by isRecentSearch.
 * That one flag drives the analytics object name, each row's icon, its trailing button and its
 * type. Every search string becomes a row whose tap sends UpdateQuery, with the card's analytics
 * copied to carry the row's zero-based position and text. The card id is the source widgetId, and
 * the one-card list is returned through asFlow.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.SearchSectionCardType
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class SearchSectionCardGenerator: CardGenerator<CardSourceData.SearchSectionCardSourceData>() {
    override val clazzType: KClass<CardSourceData.SearchSectionCardSourceData> =
        CardSourceData.SearchSectionCardSourceData::class

    override fun invoke(
        sourceData: CardSourceData.SearchSectionCardSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics
    ): Flow<List<CardsViewData>> {
        // The analytics object name is "recent_searches" for recent searches and
        // "trending_searches" otherwise. The card uses it directly and each row gets a copy.
        val objectName = when (sourceData.isRecentSearch) {
            true -> "recent_searches"
            false -> "trending_searches"
        }
        val analytics = analyticsData(AnalyticsInput(objectName))
        // Row ids are "search-section-" followed by the search text, so the same string appearing
        // twice in searches yields two rows with the same id.
        return (
            listOf(
                CardsViewData.SearchSectionCard(
                    cardId = sourceData.widgetId,
                    cardAnalytics = analytics,
                    title = TextItemViewData(
                        text = sourceData.title,
                        typography = Typography.P1_SemiBold,
                        textColor = "#FFFFFF"
                    ),
                    searches = sourceData.searches.mapIndexed{ index, search ->
                        CardsViewData.SearchSectionItemViewData(
                            id = "search-section-$search",
                            iconViewData = when (sourceData.isRecentSearch) {
                                // Recent rows show a clock icon and trending rows a fire icon,
                                // both taken from the same flag as the button and type below.
                                true -> IconViewData.Local(icon = CommonIcon.CLOCK_V2)
                                false -> IconViewData.Local(icon = CommonIcon.FIRE)
                            },
                            title = TextItemViewData(
                                text = search,
                                typography = Typography.P2,
                                textColor = "#BFFFFFFF"
                            ),
                            button = when (sourceData.isRecentSearch) {
                                // Recent rows get a small X button with dimensions 12.0, and its
                                // RemoveSearch carries the row text. Removal is therefore
                                // identified by text, not by position.
                                true -> ButtonWithAction<ScreenInputAction>(
                                    button = ButtonTemplates().iconOnlyActive(icon = CommonIcon.WHITE_X, dimensions = IconDimensions(12.0)),
                                    action = ScreenInputAction.RemoveSearch(search)
                                )
                                // Trending rows get a search button that fires the same
                                // UpdateQuery as tapping the row. Its analytics carry the
                                // zero-based position and text, e.g. the third entry "nfl" gets
                                // position 2 and search query "nfl".
                                false -> ButtonWithAction<ScreenInputAction>(
                                    button = ButtonTemplates().iconOnlyActive(icon = CommonIcon.WHITE_MAGNIFYING_GLASS),
                                    action = ScreenInputAction.UpdateQuery(
                                        search,
                                        true,
                                        analytics.copy(positionInCarousel = index, searchQuery = search),
                                        true,
                                        true
                                    )
                                )
                            },
                            type = when (sourceData.isRecentSearch) {
                               // The type mirrors isRecentSearch. The row tap action below is
                               // built the same way for both kinds, using the index from
                               // mapIndexed, so the first row gets position 0.
                               true -> SearchSectionCardType.RECENT
                               false -> SearchSectionCardType.TRENDING
                            },
                            cardTapAction = ScreenInputAction.UpdateQuery(
                                search,
                                true,
                                analytics.copy(positionInCarousel = index, searchQuery = search),
                                true,
                                true
                            )
                        )
                    },
                    cardRevision = nextRevision()
                )
            )
        ).asFlow()
    }

}
