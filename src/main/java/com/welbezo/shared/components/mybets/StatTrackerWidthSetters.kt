package com.welbezo.shared.components.mybets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/** Stores the measured width of the current-score label. */
fun recordCurrentScoreWidth(state: MutableState<Any?>, coordinates: LayoutCoordinates) {
    state.value = coordinates.size.width
}

/** Stores the measured width of the tracker bar. */
fun recordTrackWidth(state: MutableState<Any?>, coordinates: LayoutCoordinates) {
    state.value = coordinates.size.width
}
