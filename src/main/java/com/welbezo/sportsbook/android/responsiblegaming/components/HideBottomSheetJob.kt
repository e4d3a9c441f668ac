/*
 * Wraps a modal sheet state so that invoking the object suspends until hide() returns.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.material.ModalBottomSheetState

class HideBottomSheetJob(private val bottomSheetState: ModalBottomSheetState) {
    suspend operator fun invoke() {
        bottomSheetState.hide()
    }
}
