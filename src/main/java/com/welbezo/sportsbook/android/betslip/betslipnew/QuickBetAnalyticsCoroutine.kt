/*
 * Marks quick bet as the active betslip type and reports how it was opened, using the last
 * interaction source and optional gesture from shared Compose state.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.runtime.MutableState
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipType
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate

internal fun QuickBetAnalyticsCoroutine(
    betslipInteractor: BetslipInteractor,
    amplitudeAnalytics: CoreAnalyticsDelegate,
    betslipInitiatedAnalyticsData: MutableState<BetslipInitiatedAnalyticsData>
) {
    // Unlike the preview path, an auto transition here skips both the type change and the event,
    // as does a repeat "quick_bet" source.
    if (betslipInitiatedAnalyticsData.value.lastInteractionSource != "quick_bet" &&
        betslipInitiatedAnalyticsData.value.lastInteractionSource != "betslip_auto_transition_event"
    ) {
        betslipInteractor.setActiveBetslipType(BetslipType.QUICKBET)
        val analyticProperties: MutableMap<String, CoreAnalyticProperty> = mutableMapOf(
            "initiated_through" to CoreAnalyticProperty.createString(betslipInitiatedAnalyticsData.value.lastInteractionSource)
        )
        // The gesture property is added only when one was recorded.
        betslipInitiatedAnalyticsData.value.lastGesture?.let { gesture ->
            analyticProperties["gesture"] = CoreAnalyticProperty.createString(gesture)
        }
        amplitudeAnalytics.trackEvent(
            "quickbet_initiated",
            analyticProperties.toMap()
        )
    }
}
