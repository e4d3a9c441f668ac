/*
 * Stores stats page entry and tab data, and builds the stats-closed analytics event from them.
 */
package com.welbezo.shared.cards.analytics.stats

import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.cards.creator.BaseAnalyticsData

public interface EventStatsAnalyticsRepository {
    public fun putEntryPointAnalyticsData(analyticEvent: AnalyticEvent)

    public fun putStatsPageAnalyticsData(analyticsData: BaseAnalyticsData)

    public fun getStatsClosedAnalyticEvent(): AnalyticEvent
}
