/*
 * Checks the scaffold's bottom sheet once per call and stops the shared bet-placed interactor only
 * when the sheet is expanded with progress exactly 1f; otherwise nothing happens.
 */
package com.welbezo.sportsbook.android.betplaced

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import com.welbezo.shared.betslip.placed.BetPlacedInteractor

/**
 * Stops the shared bet-placed interactor when the bottom sheet fully expands.
 */
internal class BottomSheetAutoDismiss(
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val betPlacedInteractor: BetPlacedInteractor,
) {
    @OptIn(ExperimentalMaterialApi::class)
    suspend fun dismissIfExpanded() {
        // Requiring progress of exactly 1f as well means the stop is skipped while an expansion
        // has not fully finished.
        if (
            bottomSheetScaffoldState.bottomSheetState.isExpanded &&
            bottomSheetScaffoldState.bottomSheetState.progress == 1f
        ) {
            betPlacedInteractor.stop()
        }
    }
}
