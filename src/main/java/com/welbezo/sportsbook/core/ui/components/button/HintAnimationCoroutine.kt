/*
 * Plays a one-time nudge on an active slider: after short pauses it animates to the hint anchor
 * and back to Start, then records that the hint has run.
 */
package com.welbezo.sportsbook.core.ui.components.button

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.MutableState
import com.welbezo.shared.commonui.components.SliderButtonViewData
import kotlinx.coroutines.delay

@OptIn(ExperimentalFoundationApi::class)
suspend fun hintAnimationCoroutine(
    data: SliderButtonViewData,
    state: AnchoredDraggableState<SliderState>,
    hasHintAnimationRun: MutableState<Boolean>,
) {
    // The shared flag lets each caller skip the hint once it has finished, and inactive sliders
    // never get it.
    if (data.active && !hasHintAnimationRun.value) {
        // Hint animation
        delay(250)
        state.animateTo(SliderState.AnimationHint)
        delay(250)
        state.animateTo(SliderState.Start)

        // The flag is set only after both animations finish, so if the coroutine is cancelled
        // partway through, the hint plays again on the next launch.
        hasHintAnimationRun.value = true
    }
}
