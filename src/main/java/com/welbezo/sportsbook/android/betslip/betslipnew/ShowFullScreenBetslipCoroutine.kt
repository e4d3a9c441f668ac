/*
 * Records a tap analytics event for the full-screen betslip, flags the dismiss tap, then collapses
 * the bottom sheet.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState

internal suspend fun ShowFullScreenBetslipCoroutine(
    betslipDismissedTapped: MutableState<Boolean>,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    betslipInitiatedAnalyticsData: MutableState<BetslipInitiatedAnalyticsData?>
) {
    betslipInitiatedAnalyticsData.value = BetslipInitiatedAnalyticsData(
        "full_screen_betslip",
        "tap"
    )
    betslipDismissedTapped.value = true
    // State is written before this suspending call, so it stays set even if the collapse is
    // cancelled.
    bottomSheetScaffoldState.bottomSheetState.collapse()
}
