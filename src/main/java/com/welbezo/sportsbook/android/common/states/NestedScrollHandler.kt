package com.welbezo.sportsbook.android.common.states

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * A [NestedScrollConnection] which collapses or expands the top bar tracked by [state] in response to scrolling.
 */
class NestedScrollHandler(val state: HeaderOffsetState) : NestedScrollConnection {
  override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
    // A positive available.y is not handled here and passes through with nothing claimed;
    // onPostScroll handles it.
    if (available.y > 0f) return Offset.Zero
    val prevHeight = state.offset.floatValue
    state.updateOffset(state.offset.floatValue + available.y)
    // Returns Offset.Zero when the offset did not move, so a bar already at its bound leaves the whole
    // scroll to the list.
    return if (prevHeight != state.offset.floatValue) available.copy(x = 0f) else Offset.Zero
  }

  override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
    if (available.y > 0f) {
      val prevHeight = state.offset.floatValue
      state.updateOffset(state.offset.floatValue + available.y)
      // Reports only the distance the offset actually moved, which can be less than available.
      return Offset(0f, state.offset.floatValue - prevHeight)
    }
    return Offset.Zero
  }

  override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
    val superConsumed = super.onPostFling(consumed, available)
    val flingConsumed = state.animateFling(available.y)
    // Combines what the default handling consumed with what the bar's fling consumed.
    return superConsumed + flingConsumed
  }
}
