/*
 * Reports the betslip selections that timed out as a "betslip_selection_timeout" event, sent to
 * Datadog rather than Amplitude.
 */
package com.welbezo.shared.betslipdatasource.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.createObjectList
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.createString
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

internal class DefaultTrackBetslipTimeoutUseCase(private val analyticsActions: AnalyticsActions) :
    TrackBetslipTimeoutUseCase {
    /**
     * Each id becomes its own object under the key "selection_ids", e.g. ["a","b"] gives
     * [{selection_ids: "a"}, {selection_ids: "b"}]; an empty list sends an empty object list.
     */
    override operator fun invoke(ids: List<String>) = buildMap {
        this["betslip_selections"] =
            createObjectList(value = ids.map { selectionId -> mapOf("selection_ids" to createString(selectionId)) })
    }.run {
        AnalyticEvent(
            "betslip_selection_timeout",
            properties = this,
            destinations = listOf(CoreAnalyticsDestination.DATADOG)
        )
    }.let(analyticsActions::track)
}
