package com.welbezo.shared.ui.components.miscellaneous

import androidx.compose.runtime.MutableState

/** Marks whether the preview is shown. */
fun setPreviewActive(state: MutableState<Any?>, active: Boolean) {
    state.value = active
}
