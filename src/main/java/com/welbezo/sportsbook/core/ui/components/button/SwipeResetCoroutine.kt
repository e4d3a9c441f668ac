/*
 * Sends a fully swiped slider back to Start and clears the swiped flag once loading has ended.
 */
package com.welbezo.sportsbook.core.ui.components.button

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.MutableState
import com.welbezo.shared.commonui.components.SliderButtonViewData

@OptIn(ExperimentalFoundationApi::class)
suspend fun swipeResetCoroutine(
    state: AnchoredDraggableState<SliderState>,
    sizePx: Float,
    data: SliderButtonViewData,
    hasSwiped: MutableState<Boolean>,
) {
    // This is an exact float comparison, so the reset only happens when the offset sits exactly at
    // sizePx. While data.loading is true, the thumb stays at the end.
    if (state.offset == sizePx && !data.loading) {
        state.animateTo(SliderState.Start)
        hasSwiped.value = false
    }
}
