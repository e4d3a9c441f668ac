/*
 * Sends a my_bets_tab_tapped analytics event to Amplitude when a My Bets tab is shown and its feed
 * has loaded. invoke checks the tab id and the feed state first. It keeps the last reported tab in
 * lastTab, so showing the same tab again sends nothing. It then fills a property map from private
 * helpers: some scan the bet cards in the feed, others read liveCount badges from the page's
 * primary navigation tabs.
 */
package com.welbezo.shared.cards.analytics

import com.welbezo.shared.core.filterNotNullValues
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsDomainStatus
import com.welbezo.shared.cards.domain.data.source.MyBetsTrackerSourceData
import com.welbezo.shared.cards.domain.models.PageDomainData
import com.welbezo.shared.cashout.domain.data.source.CalculateCashoutItemResult
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultTrackMyBetsTappedUseCase(
    val analyticsActions: AnalyticsActions
) : TrackMyBetsTappedUseCase {
    /**
     * Set only after the id passes the mybets check and the feed is Loaded. A tap while the feed
     * is still loading leaves it unchanged, so the same tab can still be reported once loading
     * ends.
     */
    private var lastTab: String = ""

    override operator fun invoke(tabId: String, pageDomainData: PageDomainData) {
        // This is a substring match, so ids that getAnalyticsTabName does not know also pass. They
        // are reported with an empty tab status and zero open and live counts.
        if (!tabId.contains("mybets")) {
            return
        }
        (pageDomainData.feed as? LoadedResult.Loaded<List<CardSourceData>>)?.let { loaded ->
            if (tabId == lastTab) return
            lastTab = tabId

            // An empty list makes every feed-based count 0 and have_settled_bets false.
            val feedData: List<CardSourceData> = loaded.ifLoaded() ?: emptyList()
            val map = mutableMapOf<String, CoreAnalyticProperty?>()
            val analyticsTabName = getAnalyticsTabName(tabId)
            map["mybets_tab_status"] = analyticsTabName.toCoreAnalyticProperty()
            map["number_of_bets_with_cashout"] = getNumCashoutCount(feedData).toCoreAnalyticProperty()
            // Example: on mybets-live, number_of_open_bets and number_of_live_bets both carry the
            // liveCount of the mybets-live tab. On mybets-settled, both are 0.
            map["number_of_open_bets"] = getOpenBetsCount(
                tabName = analyticsTabName,
                pageDomainData = pageDomainData
            ).toCoreAnalyticProperty()
            map["number_of_live_bets"] = getLiveBetsCount(
                tabName = analyticsTabName,
                pageDomainData = pageDomainData
            ).toCoreAnalyticProperty()
            map["number_of_bets_with_tracker"] =
                getNumBetWithTracker(feedData).toCoreAnalyticProperty()
            map["have_settled_bets"] = hasSettledBets(feedData).toCoreAnalyticProperty()

            analyticsActions.track(
                AnalyticEvent(
                    name = "my_bets_tab_tapped",
                    properties = map.filterNotNullValues(),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
            )
        }
    }

    /**
     * True when at least one bet card has a status other than OPEN and NONE. Cards that are not
     * bet cards are ignored.
     */
    private fun hasSettledBets(feedData: List<CardSourceData>): Boolean {
        return feedData.filterIsInstance<CardSourceData.MyBetsCardSourceData>()
            .count { it.status !== MyBetsDomainStatus.OPEN && it.status !== MyBetsDomainStatus.NONE } > 0
    }

    /**
     * Counts trackers, not cards. Null trackers and data-visualisation trackers are dropped, so a
     * bet with two other trackers adds 2.
     */
    private fun getNumBetWithTracker(feedData: List<CardSourceData>): Int {
        return feedData.filterIsInstance<CardSourceData.MyBetsCardSourceData>()
            .flatMap {
                it.trackers.filterNotNull()
                    .filterNot { tracker -> tracker is MyBetsTrackerSourceData.MyBetsDataVizSourceData }
            }.count()
    }

    /**
     * Only exact tab ids are mapped; any other id gives an empty name.
     */
    private fun getAnalyticsTabName(tabId: String): String {
        return when (tabId) {
            MYBETS_OPEN_TAB_NAME -> ANALYTICS_OPEN_TAB_NAME
            MYBETS_LIVE_TAB_NAME -> ANALYTICS_LIVE_TAB_NAME
            MYBETS_SETTLED_TAB_NAME -> ANALYTICS_SETTLED_TAB_NAME
            else -> ""
        }
    }

    /*
    * Get number of bets with cashout offer available
    */
    private fun getNumCashoutCount(feedData: List<CardSourceData>): Int {
        return feedData.filterIsInstance<CardSourceData.MyBetsCardSourceData>()
            .count {
                // Only an Available result with a price above 0 counts, so an offer priced at 0 is
                // left out.
                it.cashoutResult is CalculateCashoutItemResult.Available &&
                    (it.cashoutResult as CalculateCashoutItemResult.Available).price > 0
            }
    }

    /*
    * Get count of Open tab if tabName = "open" (MyBets tab selected)
    * Else if tabName = "live" return count of Live tab (Live tab selected)
    * Else return 0
    */
    private fun getOpenBetsCount(
        tabName: String,
        pageDomainData: PageDomainData
    ): Int {
        return if (tabName == ANALYTICS_OPEN_TAB_NAME) {
            pageDomainData.navigationTabs.primaryTabs
                .firstOrNull { it.id == MYBETS_OPEN_TAB_NAME }
                ?.liveCount
                ?: 0
        } else if (tabName == ANALYTICS_LIVE_TAB_NAME) {
            // On the live tab, the open-bets property reuses the live tab's count.
            getLiveBetsCount(tabName, pageDomainData)
        } else 0
    }

    /*
    * Get count of Live tab if tabName = "open" (MyBets tab selected)
    * Else if tabName = "live" return count of Live tab (Live tab selected)
    * Else return 0
    */
    private fun getLiveBetsCount(
        tabName: String,
        pageDomainData: PageDomainData
    ): Int {
        // A missing mybets-live tab or a null liveCount gives 0, as does a settled or unknown tab
        // name.
        return if (listOf(ANALYTICS_OPEN_TAB_NAME, ANALYTICS_LIVE_TAB_NAME).contains(tabName)) {
            pageDomainData.navigationTabs.primaryTabs
                .firstOrNull { it.id == MYBETS_LIVE_TAB_NAME }
                ?.liveCount
                ?: 0
        } else 0
    }

    /**
     * The MYBETS values are the tab ids matched in getAnalyticsTabName and in the primary tab
     * lookups. The ANALYTICS values are sent as mybets_tab_status and compared in the count
     * helpers.
     */
    companion object {
        const val MYBETS_OPEN_TAB_NAME = "mybets-open"
        const val MYBETS_LIVE_TAB_NAME = "mybets-live"
        const val MYBETS_SETTLED_TAB_NAME = "mybets-settled"
        const val ANALYTICS_OPEN_TAB_NAME = "open"
        const val ANALYTICS_LIVE_TAB_NAME = "live"
        const val ANALYTICS_SETTLED_TAB_NAME = "settled"
    }
}
