/*
 * Opens the modal bottom sheet and suspends until its show animation ends.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.material.ModalBottomSheetState

suspend fun ShowBottomSheetEffect(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.show()
}
