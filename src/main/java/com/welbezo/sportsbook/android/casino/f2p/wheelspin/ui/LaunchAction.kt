/*
 * Launches a slider state effect on the held scope when invoked: kind 0 runs WheelSnapToEdgeEffect
 * on the state as wheel spin phases, and any other kind runs endStateCoroutine on it as slider
 * states.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import com.welbezo.sportsbook.core.ui.components.button.SliderState
import com.welbezo.sportsbook.core.ui.components.button.endStateCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
class LaunchAction(
    val scope: CoroutineScope,
    val scrollState: AnchoredDraggableState<*>,
    val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The casts check only that the state is an AnchoredDraggableState, not its type argument,
        // so the kind the caller passes alone decides which state type the effect assumes.
        when (kind) {
            // Every call launches a new effect, and nothing here cancels one started by an
            // earlier call.
            0 -> scope.launch { WheelSnapToEdgeEffect(scrollState as AnchoredDraggableState<WheelSpinPhase>) }
            else -> scope.launch { endStateCoroutine(scrollState as AnchoredDraggableState<SliderState>) }
        }
    }
}
