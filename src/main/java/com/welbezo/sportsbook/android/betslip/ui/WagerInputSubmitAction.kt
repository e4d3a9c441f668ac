/*
 * Builds a submit action that sends the current input values to the shared interactor and then
 * leaves edit mode.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.runtime.MutableState
import com.welbezo.shared.betslip.interactor.DefaultBetslipInteractor

fun createWagerInputSubmitAction(
    value: MutableState<String>,
    id: MutableState<String>,
    selectionId: MutableState<String>,
    inputEditState: MutableState<Boolean>
): () -> Unit {
    return {
        // The states are read when the action runs, not when it is created, and editMode gets the
        // value from before the reset below, so the interactor still sees true when editing was
        // on.
        DefaultBetslipInteractor.get().updateFocusInput(
            inputId = id.value,
            selectionId = selectionId.value,
            value = value.value,
            editMode = inputEditState.value
        )
        inputEditState.value = false
    }
}
