/*
 * Hides the modal sheet, suspending until the hide animation ends.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.material.ModalBottomSheetState

suspend fun HideBottomSheetEffect(bottomSheetState: ModalBottomSheetState) {
    bottomSheetState.hide()
}
