/*
 * Stores a ShowBottomSheet event's data, then opens the modal sheet.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import com.welbezo.shared.timeout.TimeoutActions

class ShowBottomSheet(
    private val event: TimeoutActions,
    private val bottomSheetState: ModalBottomSheetState,
    private val bottomSheetData: MutableState<Any?>
) {
    suspend operator fun invoke() {
        // Set before show(), so the content is there as the sheet opens; any other event type
        // makes this cast throw.
        bottomSheetData.value = (event as TimeoutActions.ShowBottomSheet).data
        bottomSheetState.show()
    }
}
