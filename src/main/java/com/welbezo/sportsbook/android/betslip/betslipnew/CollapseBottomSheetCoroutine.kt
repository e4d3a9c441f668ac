/*
 * Suspends until the bottom sheet of the given scaffold state has finished expanding.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.material.BottomSheetScaffoldState

internal suspend fun CollapseBottomSheetCoroutine(bottomSheetScaffoldState: BottomSheetScaffoldState) {
    bottomSheetScaffoldState.bottomSheetState.expand()
}
