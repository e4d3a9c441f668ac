/*
 * Marks the betslip preview as the active betslip type and reports how it was opened, reading the
 * last interaction source and gesture from shared Compose state.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.runtime.MutableState
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipType
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate

internal fun BetslipPreviewAnalyticsCoroutine(
    betslipInteractor: BetslipInteractor,
    amplitudeAnalytics: CoreAnalyticsDelegate,
    betslipInitiatedAnalyticsData: MutableState<BetslipInitiatedAnalyticsData>
) {
    // A source of "betslip_preview" or "settings_tapped" skips everything, including the active
    // type change.
    if (betslipInitiatedAnalyticsData.value.lastInteractionSource != "betslip_preview" &&
        betslipInitiatedAnalyticsData.value.lastInteractionSource != "settings_tapped"
    ) {
        betslipInteractor.setActiveBetslipType(BetslipType.BETSLIP_PREVIEW)
        // An auto transition still switches the type above but sends no event.
        if (betslipInitiatedAnalyticsData.value.lastInteractionSource != "betslip_auto_transition_event") {
            val analyticProperties: MutableMap<String, CoreAnalyticProperty> = mutableMapOf(
                "initiated_through" to CoreAnalyticProperty.createString(betslipInitiatedAnalyticsData.value.lastInteractionSource)
            )
            // With source "tap" and a null gesture, the event carries only initiated_through.
            betslipInitiatedAnalyticsData.value.lastGesture?.let { gesture ->
                analyticProperties["gesture"] = CoreAnalyticProperty.createString(gesture)
            }
            // The mutable map is copied into a read-only Map for the event.
            amplitudeAnalytics.trackEvent(
                "betslip_preview_initiated",
                analyticProperties.toMap()
            )
        }
    }
}
