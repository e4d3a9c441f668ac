/*
 * Tracks which single bet's tracker is shown on one bet page: toggle shows the given bet's tracker
 * or closes it if that bet is already shown, and hide and reset clear it. Status queries and the
 * bet-id flow all read one shared state value. Changes are reported to analytics as stopped and
 * started events tagged with the page name.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.models.domain.bets.BetPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

internal class DefaultMyBetsTrackerToggleOperator(
    val betPage: BetPage,
    private val analyticsActions: AnalyticsActions,
) : MyBetsTrackerToggleOperator {
    /**
     * Null means no tracker is shown.
     */
    private val _visibleTrackerData = stateFlow<TrackerToggleData?>(null)

    private fun sendStartedAnalyticsEvent(betPage: BetPage) {
        // Sends nothing when no tracker is visible, so toggling a tracker off emits only the
        // stopped event.
        _visibleTrackerData.value?.analyticsPayload?.let { analyticsPayload ->
            analyticsActions
                .track(
                    AnalyticEvent(
                        name = "dataviz_started",
                        properties = analyticsPayload + ("page" to betPage.pageNameForAnalytics.toCoreAnalyticProperty()),
                        destination = CoreAnalyticsDestination.AMPLITUDE,
                    ),
                )
        }
    }

    private fun sendStoppedAnalyticsEvent(betPage: BetPage) {
        _visibleTrackerData.value?.analyticsPayload?.let { analyticsPayload ->
            analyticsActions
                .track(
                    AnalyticEvent(
                        name = "dataviz_stopped",
                        properties = analyticsPayload + ("page" to betPage.pageNameForAnalytics.toCoreAnalyticProperty()),
                        destination = CoreAnalyticsDestination.AMPLITUDE,
                    ),
                )
        }
    }

    override fun toggle(trackerToggleData: TrackerToggleData) {
        // Must run before the update so the event carries the outgoing tracker's payload.
        sendStoppedAnalyticsEvent(betPage)
        _visibleTrackerData.update { visibleTrackerData ->
            if (visibleTrackerData?.betId == trackerToggleData.betId) {
                null
            } else {
                trackerToggleData
            }
        }
        sendStartedAnalyticsEvent(betPage)
    }

    override fun hide(betIds: List<String>) {
        // Clears only when the shown bet is among the given ids.
        _visibleTrackerData.value?.also { visibleTrackerData ->
            if (visibleTrackerData.betId in betIds) {
                reset()
            }
        }
    }

    override fun getMyBetsTrackerStatus(betId: String): Boolean = betId == _visibleTrackerData.value?.betId

    override fun myBetsTrackerStatusFlow(): Flow<String?> {
        // Emits the shown bet id, or null when none is shown.
        return _visibleTrackerData.map { toggleData ->
            toggleData?.betId
        }
    }

    override fun reset() {
        sendStoppedAnalyticsEvent(betPage)
        _visibleTrackerData.update { null }
    }
}
