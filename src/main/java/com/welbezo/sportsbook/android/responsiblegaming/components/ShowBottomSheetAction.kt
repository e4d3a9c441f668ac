/*
 * Wraps a modal sheet state; invoking the object suspends until show() on it returns.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.material.ModalBottomSheetState

class ShowBottomSheetAction(private val bottomSheetState: ModalBottomSheetState) {
    public suspend operator fun invoke() {
        bottomSheetState.show()
    }
}
