package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.material.ModalBottomSheetState

/**
 * Composable effect for modal bottom sheet.
 */
suspend fun ShowBottomSheetEffect(bottomSheetState: ModalBottomSheetState,) {
    // show() suspends until the sheet's animation finishes or is interrupted.
    bottomSheetState.show()
}
