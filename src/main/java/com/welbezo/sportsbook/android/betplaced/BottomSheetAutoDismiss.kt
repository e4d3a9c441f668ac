package com.welbezo.sportsbook.android.betplaced

import androidx.compose.material.E0
import com.welbezo.shared.betslip.placed.BetPlacedInteractor

/**
 * Stops the shared bet-placed interactor when the bottom sheet fully expands.
 */
internal class BottomSheetAutoDismiss(
    private val bottomSheetScaffoldState: E0,
    private val betPlacedInteractor: BetPlacedInteractor,
) {
    suspend fun dismissIfExpanded() {
        // Stops only when both checks hold, and the second must equal exactly 1f, so any value
        // short of 1f leaves the interactor running.
        if (
            bottomSheetScaffoldState.a.c() &&
            bottomSheetScaffoldState.a.a_3.f() == 1f
        ) {
            betPlacedInteractor.stop()
        }
    }
}
