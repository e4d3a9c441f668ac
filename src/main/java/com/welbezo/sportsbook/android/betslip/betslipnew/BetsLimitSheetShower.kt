package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ModalBottomSheetState

/**
 * Awaits the bets-limit sheet transition, then the betslip bottom sheet transition.
 */
internal suspend fun showBetsLimitSheet(
    betsLimitSheetState: ModalBottomSheetState,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
) {
    betsLimitSheetState.hide()
    // Runs only after the call above returns, since suspending calls run in order.
    bottomSheetScaffoldState.bottomSheetState.expand()
}
