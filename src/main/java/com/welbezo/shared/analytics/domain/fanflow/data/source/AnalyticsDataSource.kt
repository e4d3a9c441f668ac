/*
 * Contract for sending one named fan-flow analytics event with its property payload, returning a
 * DataResult.
 */
package com.welbezo.shared.analytics.domain.fanflow.data.source

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.analytics.CoreAnalyticProperty

public interface AnalyticsDataSource {
  public suspend fun sendFanFlowAnalyticsEvent(
    eventName: String,
    payload: Map<String, CoreAnalyticProperty>,
  ): DataResult<Unit, Unit>
}
