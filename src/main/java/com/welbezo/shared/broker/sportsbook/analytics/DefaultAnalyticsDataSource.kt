/*
 * Sends a FanFlow analytics event. The property map is turned into a JSON string by
 * AnalyticsDataSourceMappings, wrapped with the event name in a PostFanFlowEvent, and passed to
 * FanXApi, whose DataResult is returned unchanged.
 */
package com.welbezo.shared.broker.sportsbook.analytics

import com.welbezo.shared.analytics.domain.fanflow.data.source.AnalyticsDataSource
import com.welbezo.shared.api.fanx.FanXApi
import com.welbezo.shared.api.fanx.model.PostFanFlowEvent
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.analytics.CoreAnalyticProperty

internal class DefaultAnalyticsDataSource(
    private val analyticsDataSourceMappings: AnalyticsDataSourceMappings,
    private val fanxApi: FanXApi,
) : AnalyticsDataSource {

    override suspend fun sendFanFlowAnalyticsEvent(
        eventName: String,
        payload: Map<String, CoreAnalyticProperty>
    ): DataResult<Unit, Unit> {
        // Arguments are positional, with the serialized payload first and the event name second;
        // both are Strings, so swapping them would still compile.
        val postFanFlowEvent = PostFanFlowEvent(
            analyticsDataSourceMappings.toFanFlowPayload(payload),
            eventName,
        )
        return fanxApi.sendFanFlowAnalyticsEvent(postFanFlowEvent)
    }
}
