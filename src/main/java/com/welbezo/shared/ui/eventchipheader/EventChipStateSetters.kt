package com.welbezo.shared.ui.eventchipheader

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

/**
 * Set once the density title overflows its width. Once true it stays true, so the shorter title
 * built after an overflow cannot reset it.
 */
fun onDensityTitleTextLayout(state: MutableState<Any?>, layoutResult: TextLayoutResult) {
    if (state.value != true) {
        state.value = layoutResult.didOverflowWidth
    }
}

/** Set once the switcher title overflows its width; it then stays true. */
fun onSwitcherTitleTextLayout(state: MutableState<Any?>, layoutResult: TextLayoutResult) {
    if (state.value != true) {
        state.value = layoutResult.didOverflowWidth
    }
}

fun setFlagState(state: MutableState<Any?>, flag: Boolean) {
    state.value = flag
}

/** Stores the measured height. */
fun storeHeight(state: MutableState<Any?>, coordinates: LayoutCoordinates) {
    state.value = coordinates.size.height
}

/** Stores the measured width the first time only; a width already set (non-zero) is kept. */
fun storeWidthIfUnset(state: MutableState<Any?>, coordinates: LayoutCoordinates) {
    if (state.value == 0) {
        state.value = coordinates.size.width
    }
}
