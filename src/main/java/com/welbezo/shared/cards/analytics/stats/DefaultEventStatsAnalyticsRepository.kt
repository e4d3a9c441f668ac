/*
 * Holds the entry-point event and the stats page tab data between calls, so that closing the stats
 * page can be reported with both. Each put method overwrites its stored value.
 * getStatsClosedAnalyticEvent merges the two into one StatsPageClosed event and then clears them,
 * so the puts for a visit must come before its close.
 */
package com.welbezo.shared.cards.analytics.stats

import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.cards.creator.BaseAnalyticsData

internal class DefaultEventStatsAnalyticsRepository : EventStatsAnalyticsRepository {
    private var entryAnalyticEvent: AnalyticEvent? = null

    private var analyticsData: BaseAnalyticsData? = null

    override fun putEntryPointAnalyticsData(analyticEvent: AnalyticEvent) {
        entryAnalyticEvent = analyticEvent
    }

    override fun putStatsPageAnalyticsData(analyticsData: BaseAnalyticsData) {
        this.analyticsData = analyticsData
    }

    override fun getStatsClosedAnalyticEvent(): AnalyticEvent {
        // Any value not put since the last close, and any property missing from the entry event,
        // is passed as null.
        val analyticsEvent = AnalyticEvents.Stats.StatsPageClosed.create(
            page = entryAnalyticEvent?.properties?.get("page"),
            eventId = entryAnalyticEvent?.properties?.get("event_id"),
            leagueName = entryAnalyticEvent?.properties?.get("league"),
            isLive = entryAnalyticEvent?.properties?.get("is_live"),
            sport = entryAnalyticEvent?.properties?.get("sport"),
            eventName = entryAnalyticEvent?.properties?.get("event_name"),
            primaryTab = analyticsData?.tabName,
            secondaryTab = analyticsData?.secondaryTabName,
        )
        // clear data
        analyticsData = null

        entryAnalyticEvent = null

        return analyticsEvent
    }
}
