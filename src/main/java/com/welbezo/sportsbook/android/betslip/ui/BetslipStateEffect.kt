package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.material.ModalBottomSheetState

/**
 * Suspends until state.hide() returns; exceptions and cancellation propagate.
 */
suspend fun BetslipStateEffect(state: ModalBottomSheetState) {
    state.hide()
}
