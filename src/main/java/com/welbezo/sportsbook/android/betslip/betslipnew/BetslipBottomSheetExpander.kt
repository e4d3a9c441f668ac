package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.material.BottomSheetScaffoldState

/**
 * Suspending, so callers need a coroutine; it returns once this.bottomSheetState.expand() completes.
 */
internal suspend fun BottomSheetScaffoldState.expandBottomSheet() {
    this.bottomSheetState.expand()
}
