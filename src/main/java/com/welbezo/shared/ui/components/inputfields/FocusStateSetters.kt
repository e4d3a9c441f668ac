package com.welbezo.shared.ui.components.inputfields

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/** Keeps whether the field has focus. */
fun onFocusChange(state: MutableState<Any?>, focusState: FocusState) {
    state.value = focusState.isFocused
}

/** Keeps whether the field has focus. */
fun onFocusChanged(state: MutableState<Any?>, focusState: FocusState) {
    state.value = focusState.isFocused
}
