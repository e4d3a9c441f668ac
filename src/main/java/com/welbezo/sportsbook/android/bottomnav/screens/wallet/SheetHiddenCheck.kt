/*
 * Clears focus and then calls onClose whenever the modal bottom sheet's current value is Hidden.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.wallet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusManager

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun CheckForWalletHidden(
    sheetState: ModalBottomSheetState,
    focusManager: FocusManager,
    onClose: () -> Unit
) {
    // The effect restarts on every change of currentValue, so it also fires on first composition
    // if the sheet starts out Hidden.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            focusManager.clearFocus()
            onClose()
        }
    }
}
