/*
 * Animates the betslip bottom sheet to its collapsed position, suspending until the animation
 * ends.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.material.BottomSheetScaffoldState

private suspend fun partialExpandBottomSheet(bottomSheetScaffoldState: BottomSheetScaffoldState) {
    bottomSheetScaffoldState.bottomSheetState.collapse()
}
