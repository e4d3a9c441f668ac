/*
 * Hides the modal bottom sheet, then clears its data.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

class HideBottomSheet(
    private val bottomSheetState: ModalBottomSheetState,
    private val bottomSheetData: MutableState<Any?>
) {
    suspend operator fun invoke() {
        bottomSheetState.hide()
        // Cleared only after hide() returns, so the content stays while the sheet closes.
        bottomSheetData.value = null
    }
}
