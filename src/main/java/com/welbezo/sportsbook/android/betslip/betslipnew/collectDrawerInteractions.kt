/*
 * Listens for betslip drawer interactions and, on ReviewBetslipClicked, moves the betslip into its
 * expanded full view. It marks the quick bet as dismissed, switches the peek mode to EXPANDED, and
 * animates the bottom sheet open when a scaffold state exists. Because collect suspends, the
 * function runs until the interaction flow completes.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import com.welbezo.shared.betslip.interactor.BetslipDrawerScreenInteractionHandler

private suspend fun collectDrawerInteractions(
    quickBetDismissed: MutableState<Boolean>,
    sheetPeek: MutableState<BetslipSheetMode>,
    bottomSheetScaffoldState: BottomSheetScaffoldState?,
    betslipInitiatedAnalyticsData: MutableState<BetslipInitiatedAnalyticsData>
) {
    BetslipDrawerScreenInteractionHandler.listenForInteractions().collect {

        when (it) {
            ReviewBetslipClicked -> {
                quickBetDismissed.value = true
                sheetPeek.value = BetslipSheetMode.EXPANDED
                // With a null scaffold state, only the two flags change and no sheet animation
                // runs.
                bottomSheetScaffoldState?.let {
                    it.bottomSheetState.expand()
                }
            }

        }

    }

}
