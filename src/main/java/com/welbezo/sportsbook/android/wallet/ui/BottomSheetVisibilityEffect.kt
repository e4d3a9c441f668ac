/*
 * Reads the Boolean state once, then suspends while the modal sheet animates open when it is true
 * or closed when it is false.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State

/**
 * Composable effect for modal bottom sheet.
 */
suspend fun BottomSheetVisibilityEffect(
    bottomSheetState: ModalBottomSheetState,
    isBottomSheetVisible: State<Boolean>,) {
    if (isBottomSheetVisible.value) {
        bottomSheetState.show()
    } else {
        bottomSheetState.hide()
    }
}
