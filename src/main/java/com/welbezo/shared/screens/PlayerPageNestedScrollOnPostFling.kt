package com.welbezo.shared.screens

import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Velocity

import com.welbezo.shared.model.CardsToolbarState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

// Lets the toolbar decay from its current extent using the velocity left over after the fling.
suspend fun postFlingScroll(
    toolbarState: CardsToolbarState,
    available: Velocity,
    scrollState: LazyListState,
    scope: CoroutineScope
) {
    // The decay starts from the toolbar's full current extent. For example, height 200 with offset
    // -50 starts at 150.
    animateDecay(
        toolbarState.height + toolbarState.offset,
        available.y,
        androidx.compose.animation.core.FloatExponentialDecaySpec()
    ) { value, velocity ->
        adjustScrollOffset(toolbarState, scrollState, scope, value, velocity)
    }
}

// Moves the scroll offset along with the decaying toolbar and stops the scope's children once it reaches zero.
private fun adjustScrollOffset(
    state: CardsToolbarState,
    scrollState: LazyListState,
    scope: CoroutineScope,
    toolbarOffset: Float,
    velocity: Float
) {
    // The top limit counts as reached only when the first item is at index 0 with zero offset.
    state.scrollTopLimitReached = scrollState.firstVisibleItemIndex == 0 &&
            scrollState.firstVisibleItemScrollOffset == 0
    // The shift between the animated value and the current extent is applied to scrollOffset. For
    // example, 140 against 150 adds 10.
    state.scrollOffset -= (toolbarOffset - (state.offset + state.height))
    // This uses an exact float comparison, so a value that passes over zero does not stop the
    // children.
    if (state.scrollOffset == 0f) {
        scope.coroutineContext.cancelChildren()
    }
}
