/*
 * Expands the given scaffold's bottom sheet, returning once that suspending call has finished.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.material.BottomSheetScaffoldState

internal suspend fun HideBottomSheetCoroutine(bottomSheetScaffoldState: BottomSheetScaffoldState) {
    bottomSheetScaffoldState.bottomSheetState.expand()
}
