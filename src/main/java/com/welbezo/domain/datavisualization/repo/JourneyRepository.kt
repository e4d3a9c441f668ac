/*
 * Keeps loading journeys keyed by event id in a state flow and closes one out when its outcome is
 * known. recordOutcome removes the entry, then sets a Failed state on the removed journey, which
 * makes that journey report the failure.
 */
package com.welbezo.domain.datavisualization.repo

import com.welbezo.domain.datavisualization.analytics.AnalyticsSink
import com.welbezo.domain.datavisualization.analytics.DefaultLoadingJourney
import com.welbezo.domain.datavisualization.analytics.Failed
import com.welbezo.domain.datavisualization.analytics.FailureReason
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.core.flow.stateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate

class JourneyRepository (val analyticsActions: AnalyticsActions)  {
    val journeys = stateFlow(LinkedHashMap<String, AnalyticsSink>())

    fun recordOutcome(failureReason: FailureReason, eventId: String) {
        // The entry is dropped from a copy of the map, so the state flow gets a new value
        val tracker = (journeys as MutableStateFlow<LinkedHashMap<String, AnalyticsSink>>).getAndUpdate { list ->
            LinkedHashMap(list).apply { remove(eventId) }
        }[eventId]
        if (tracker != null) {
            (tracker as DefaultLoadingJourney).state = Failed(failureReason)
        }
    }
}
