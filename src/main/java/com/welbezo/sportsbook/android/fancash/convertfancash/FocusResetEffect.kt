/*
 * Suspending effect that resets the amount text to "$0.00" and then watches the bottom sheet's
 * current value until its coroutine is cancelled. snapshotFlow re-reads currentValue whenever
 * Compose state changes and emits only distinct values, so the collapse handling runs once per
 * transition into Collapsed.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun FocusResetEffect(
    viewModel: ConvertFanCashViewModel,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    keyboardController: SoftwareKeyboardController?,
    focusRequester: FocusRequester,
) {
    // Runs first because collect never returns while the effect is active, so any code placed
    // after it would not run.
    viewModel.amountText.value = "$0.00"
    snapshotFlow { bottomSheetScaffoldState.bottomSheetState.currentValue }
        .collect { sheetValue ->
            // A collapsed sheet hides the keyboard and drops the amount field's focus.
            if (sheetValue == BottomSheetValue.Collapsed) {
                keyboardController?.hide()
                focusRequester.freeFocus()
            }
        }
}
