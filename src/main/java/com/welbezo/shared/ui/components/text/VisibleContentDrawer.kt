package com.welbezo.shared.ui.components.text

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Draws the content only while the state says it is visible. */
fun drawContentIfVisible(state: MutableState<Any?>, scope: ContentDrawScope) {
    if (state.value == true) {
        scope.drawContent()
    }
}
