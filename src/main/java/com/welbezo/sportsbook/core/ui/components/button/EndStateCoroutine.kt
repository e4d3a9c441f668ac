/*
 * Toggles a slider's anchored drag state between its end and start anchors by animating to
 * whichever one it is not at.
 */
package com.welbezo.sportsbook.core.ui.components.button

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo

@OptIn(ExperimentalFoundationApi::class)
suspend fun endStateCoroutine(
    state: AnchoredDraggableState<SliderState>,
) {
    // Any value other than End, including AnimationHint, sends the slider to End.
    if (state.currentValue == SliderState.End) {
        state.animateTo(SliderState.Start)
    } else {
        state.animateTo(SliderState.End)
    }
}
