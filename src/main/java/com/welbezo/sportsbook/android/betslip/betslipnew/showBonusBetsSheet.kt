/*
 * Opens the bonus bets modal sheet, suspending until the show animation finishes.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.material.ModalBottomSheetState

private suspend fun showBonusBetsSheet(
    bonusBetsBottomSheetState: ModalBottomSheetState
) {
    bonusBetsBottomSheetState.show()
}
