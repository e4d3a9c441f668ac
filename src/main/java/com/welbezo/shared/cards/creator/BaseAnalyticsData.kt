/*
 * Carries the page and tab context for card analytics and converts it into a BetAnalyticContext.
 * During that conversion it pulls the top prop market filter out of the extra name/value
 * properties.
 */
package com.welbezo.shared.cards.creator

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.analytics.domain.constants.EditorContext
import com.welbezo.shared.models.domain.bets.BetPage

public data class BaseAnalyticsData(
    public val betPage: BetPage,
    public val tabName: String? = null,
    public val tabIndex: Int? = null,
    public val secondaryTabName: String? = null,
    public val pageNumber: Int? = null,
    public val searchQuery: String? = null,
    public val pageRenderId: String? = null,
    public val additionalContext: List<BaseAnalyticProperty> = emptyList(),
) {
    public fun convertToBetAnalyticContext(
        widgetId: String,
        chapterId: String,
        widgetSelectedFrom: String? = null,
        editorContext: EditorContext? = null,
        fromMarketContainerCard: Boolean = false
    ): BetAnalyticContext {
        // find returns the first property with this name, so any later duplicates are ignored.
        // When no property matches, topPropMarketFilter is null.
        val fromMoreMarketsTab = additionalContext.find {
            it.name == "selected_from_moremarkets_tab"
        }

        return BetAnalyticContext(
            page = betPage,
            tabName = this.tabName,
            subTabName = secondaryTabName,
            searchQuery = searchQuery,
            widgetId = widgetId,
            chapterId = chapterId,
            editorContext = editorContext,
            widgetSelectedFrom = widgetSelectedFrom,
            topPropMarketFilter = fromMoreMarketsTab?.value,
            fromMarketContainerCard = fromMarketContainerCard
        )
    }

    public fun isNotLeagueSchedule(): Boolean {
        // Returns true only on the LEAGUE page when the tab is not "Schedule", and any other page
        // yields false. For example, tabName "Scores" on LEAGUE gives true, and a null tabName on
        // LEAGUE also gives true.
        return betPage == BetPage.LEAGUE && tabName != LEAGUE_SCHEDULE_TAB
    }

    public companion object {
        public const val LEAGUE_SCHEDULE_TAB: String = "Schedule"
    }
}
