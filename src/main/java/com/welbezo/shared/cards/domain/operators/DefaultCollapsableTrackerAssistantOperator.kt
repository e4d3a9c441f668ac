/*
 * Holds whether a collapsible data-visualisation tracker is open or closed, and reports that state
 * to analytics. The starting state is fixed at construction from the event state and the cards
 * config. setTrackerState and toggleTrackerState then change the private state flow.
 * sendAnalyticEvent reads that flow at call time, so calling it after a change reports the new
 * state.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.cards.domain.ldConfig.DomainCardsConfigAccess
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.flow.stateFlow
import kotlinx.coroutines.flow.update

internal class DefaultCollapsableTrackerAssistantOperator(
    domainCardsConfigAccess : DomainCardsConfigAccess,
    eventState: String?,
    private val analyticsActions: AnalyticsActions
) : CollapsableTrackerAssistantOperator {
    /**
     * A null event state always starts OPEN without reading config. "PREGAME" uses
     * defaultNonLiveOpen and any other value uses defaultLiveOpen, where true maps to OPEN and
     * false to CLOSED.
     */
    private val _trackerState = stateFlow(
        initial = eventState?.let {
            (when(it) {
                "PREGAME" -> domainCardsConfigAccess.golfDataVizConfig.defaultNonLiveOpen
                else -> domainCardsConfigAccess.golfDataVizConfig.defaultLiveOpen
            }).let { openState ->
                if (openState) CollapsableTrackerState.OPEN else CollapsableTrackerState.CLOSED
            }
        } ?: CollapsableTrackerState.OPEN
    )
    override val trackerState: CollapsableTrackerState
        get() = _trackerState.value

    override fun sendAnalyticEvent(
        eventId : String,
        eventName : String,
        eventState : String,
        compName : String,
        sportType : String,
    ) {
        // The event name follows the current state: CLOSED gives "dataviz_stopped" and OPEN gives
        // "dataviz_started". The event goes only to Amplitude.
        val amplitudeAnalyticEvent = AnalyticEvent(
            name = if (_trackerState.value == CollapsableTrackerState.CLOSED) "dataviz_stopped" else "dataviz_started",
            properties = mapOf(
                "event_id" to eventId.toCoreAnalyticProperty(),
                "event_name" to eventName.toCoreAnalyticProperty(),
                "event_state" to eventState.toCoreAnalyticProperty(),
                "comp_name" to compName.toCoreAnalyticProperty(),
                "sport_type" to sportType.toCoreAnalyticProperty(),
            ),
            destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
        )
        analyticsActions.track(amplitudeAnalyticEvent)
    }

    override fun setTrackerState(state: Boolean) {
        _trackerState.update { if (state) CollapsableTrackerState.OPEN else CollapsableTrackerState.CLOSED }
    }

    override fun toggleTrackerState() {
        // Flips between the two states, so two calls return to the starting state.
        _trackerState.update { if (it == CollapsableTrackerState.OPEN) CollapsableTrackerState.CLOSED else CollapsableTrackerState.OPEN }
    }
}
