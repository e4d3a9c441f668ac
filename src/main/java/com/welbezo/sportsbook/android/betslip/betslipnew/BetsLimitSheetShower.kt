package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.material.E0
import androidx.compose.material.m4

/**
 * Awaits the bets-limit sheet transition, then the betslip bottom sheet transition.
 */
internal suspend fun showBetsLimitSheet(
    betsLimitSheetState: m4,
    bottomSheetScaffoldState: E0,
) {
    betsLimitSheetState.c()
    // Runs only after the call above returns, since suspending calls run in order.
    bottomSheetScaffoldState.a.a()
}
