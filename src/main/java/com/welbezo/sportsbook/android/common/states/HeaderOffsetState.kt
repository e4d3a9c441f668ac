package com.welbezo.sportsbook.android.common.states

import androidx.compose.animation.core.A
import androidx.compose.animation.core.f
import androidx.compose.animation.core.o
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.d
import androidx.work.impl.u
import com.welbezo.shared.wallet.deposit.provider.DepositProviderDispatch
import com.welbezo.sportsbook.android.casino.ui.CasinoUiDispatcher
import kotlin.jvm.internal.I
import kotlin.math.absoluteValue
import kotlin.ranges.r

/**
 * Maintains state of the offset of the top bar and facilitates the communication between it
 * and the [NestedScrollHandler] for collapsing or expanding the bar based on list scrolling
 * direction.
 */
class HeaderOffsetState(
  maxOffset: Float,
  currentOffset: Float,
  val flingSpec: A<Float>?,
  val springSpec: o<Float>?,
  val lazyListState: LazyListState,
) {
  /** Container for the current top bar offset in pixels the bar is currently */
  val offset: ParcelableSnapshotMutableFloatState = d.P(currentOffset)

  /** Container for the computed max offset from bar height and its title height */
  val maxOffset: ParcelableSnapshotMutableFloatState = d.P(maxOffset)

  /**
   * Guarded because 0f / 0f would be NaN. For example, an offset of -30 with a maxOffset of -60
   * gives 0.5.
   */
  val offsetFraction: Float
    get() =
      if (maxOffset.h() == 0f) {
        0f
      } else {
        offset.h() / maxOffset.h()
      }

  val nestedScrollConnection = NestedScrollHandler(this)

  /**
   * dragAmount is the new absolute offset, not a delta. Callers pass the current offset plus their
   * delta.
   */
  fun updateOffset(dragAmount: Float) {
    offset.j(r.g(dragAmount, maxOffset.h(), 0f))
  }

  /**
   * When all position improvements to the top bar have been exhausted, checks to see whether
   * there are velocity remaining after the fling for a nested scroll and issues a/various
   * additional animations to help collapse/expand the bar, or to halt it. Returns the remaining
   * unconsumed nested scroll velocity.
   */
  suspend fun animateFling(
    remaining: Float,
  ): androidx.compose.ui.unit.o {
    // Nothing to animate once the bar is fully collapsed or (almost) fully expanded.
    if (offsetFraction == 1f || offsetFraction < .01f) {
      return androidx.compose.ui.unit.o(0L)
    }
    // remainder is handed to the fling callback. Its element after the animations is what this
    // method returns.
    val remainder = I().apply { element = remaining }
    // Rest of scroll if necessary
    if (flingSpec != null && remaining.absoluteValue > 1f) {
      // Only runs for a remaining magnitude above 1; smaller leftovers are not animated.
      val velocityVector = f.b(0f, remaining, 28)
      val callback = CasinoUiDispatcher(I(), 1, this, remainder)
      f.g(velocityVector, flingSpec, false, callback)
    }
    // Now, if the bar is still in limbo, decide whether to reach back into collapsed
    // territory or to snap back out.
    if (springSpec != null && offset.h() < 0f && offset.h() > maxOffset.h()) {
      val start = f.b(offset.h(), 0f, 30)
      // Fractions under half return to 0, others go to maxOffset. For example, -20 of -60 gives
      // about 0.33, so the target is 0.
      val target = if (offsetFraction < .5f) 0f else maxOffset.h()
      val callback = FlingCallback(this, 0)
      f.j(start, target, springSpec, false, callback, 4)
    }
    return androidx.compose.ui.unit.o(u.r(0f, remainder.element))
  }

  /**
   * Scrolls the list back to its first item and animates the bar's offset back to zero.
   */
  suspend fun settle() {
    // The list is scrolled back to its first item before the offset animation starts.
    lazyListState.a(0, 0)
    f.e(
      offset.h(),
      0f,
      null,
      DepositProviderDispatch(this, 4),
      12,
    )
  }
}
