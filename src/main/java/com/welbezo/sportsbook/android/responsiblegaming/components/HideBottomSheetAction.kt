package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.material.ModalBottomSheetState

/**
 * Calls hide() on the held sheet state; it suspends until that call returns.
 */
class HideBottomSheetAction(private val bottomSheetState: ModalBottomSheetState) {
    public suspend operator fun invoke() {
        bottomSheetState.hide()
    }
}
