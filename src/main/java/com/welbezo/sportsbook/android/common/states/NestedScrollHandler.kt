package com.welbezo.sportsbook.android.common.states

import androidx.compose.ui.geometry.c
import androidx.compose.ui.input.nestedscroll.a
import androidx.compose.ui.unit.o
import kotlin.reflect.J

/**
 * A [a] which collapses or expands the top bar tracked by [state] in response to scrolling.
 */
class NestedScrollHandler(val state: HeaderOffsetState) : a {
  override fun onPreScroll(available: Long, source: Int): Long {
    // A positive c.f(available) is not handled here and passes through with nothing claimed;
    // onPostScroll handles it.
    if (c.f(available) > 0f) return 0L
    val prevHeight = state.offset.h()
    state.updateOffset(state.offset.h() + c.f(available))
    // Returns 0L when the offset did not move, so a bar already at its bound leaves the whole
    // scroll to the list.
    return if (prevHeight != state.offset.h()) c.a(2, available, 0f) else 0L
  }

  override fun onPostScroll(consumed: Long, available: Long, source: Int): Long {
    if (c.f(available) > 0f) {
      val prevHeight = state.offset.h()
      state.updateOffset(state.offset.h() + c.f(available))
      // Reports only the distance the offset actually moved, which can be less than available.
      return J.i(0f, state.offset.h() - prevHeight)
    }
    return 0L
  }

  override suspend fun onPostFling(consumed: Long, available: Long): o {
    val superConsumed = super.onPostFling(consumed, available)
    val remainingBounded = o.c(available)
    val flingConsumed = state.animateFling(remainingBounded)
    // Combines what the default handling consumed with what the bar's fling consumed.
    val totalConsumed = o.e(superConsumed.a, flingConsumed.a)
    return o(totalConsumed)
  }
}
