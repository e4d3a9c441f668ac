package com.welbezo.domain.datavisualization.repo

import com.welbezo.domain.datavisualization.analytics.AnalyticsSink
import com.welbezo.domain.datavisualization.analytics.DefaultLoadingJourney
import com.welbezo.domain.datavisualization.analytics.Failed
import com.welbezo.domain.datavisualization.analytics.FailureReason
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.core.flow.stateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class JourneyRepository (val analyticsActions: AnalyticsActions)  {
    val journeys = stateFlow(LinkedHashMap<String, AnalyticsSink>())

    fun recordOutcome(failureReason: FailureReason, eventId: String) {
        // The map is changed in place and then set again as the new value
        (journeys as MutableStateFlow<LinkedHashMap<String, AnalyticsSink>>).update { list ->
            val tracker = list.remove(eventId)
            if (tracker != null) {
                (tracker as DefaultLoadingJourney).state = Failed(failureReason)
            }
            list
        }
    }
}
