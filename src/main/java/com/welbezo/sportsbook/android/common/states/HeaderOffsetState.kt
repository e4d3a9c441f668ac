package com.welbezo.sportsbook.android.common.states

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.unit.Velocity
import kotlin.jvm.internal.Ref
import kotlin.math.absoluteValue

/**
 * Maintains state of the offset of the top bar and facilitates the communication between it
 * and the [NestedScrollHandler] for collapsing or expanding the bar based on list scrolling
 * direction.
 */
@Suppress("UNCHECKED_CAST")
class HeaderOffsetState(
  maxOffset: Float,
  currentOffset: Float,
  val flingSpec: DecayAnimationSpec<Float>?,
  val springSpec: AnimationSpec<Float>?,
  val lazyListState: LazyListState,
) {
  /** Container for the current top bar offset in pixels the bar is currently */
  val offset: MutableFloatState = mutableFloatStateOf(currentOffset)

  /** Container for the computed max offset from bar height and its title height */
  val maxOffset: MutableFloatState = mutableFloatStateOf(maxOffset)

  /**
   * Guarded because 0f / 0f would be NaN. For example, an offset of -30 with a maxOffset of -60
   * gives 0.5.
   */
  val offsetFraction: Float
    get() =
      if (maxOffset.floatValue == 0f) {
        0f
      } else {
        offset.floatValue / maxOffset.floatValue
      }

  val nestedScrollConnection = NestedScrollHandler(this)

  /**
   * dragAmount is the new absolute offset, not a delta. Callers pass the current offset plus their
   * delta.
   */
  fun updateOffset(dragAmount: Float) {
    offset.floatValue = dragAmount.coerceIn(maxOffset.floatValue, 0f)
  }

  /**
   * When all position improvements to the top bar have been exhausted, checks to see whether
   * there are velocity remaining after the fling for a nested scroll and issues a/various
   * additional animations to help collapse/expand the bar, or to halt it. Returns the remaining
   * unconsumed nested scroll velocity.
   */
  suspend fun animateFling(
    remaining: Float,
  ): Velocity {
    // Nothing to animate once the bar is fully collapsed or (almost) fully expanded.
    if (offsetFraction == 1f || offsetFraction < .01f) {
      return Velocity.Zero
    }
    // remainder is handed to the fling callback. Its element after the animations is what this
    // method returns.
    val remainder = Ref.FloatRef().apply { element = remaining }
    // Rest of scroll if necessary
    if (flingSpec != null && remaining.absoluteValue > 1f) {
      // Only runs for a remaining magnitude above 1; smaller leftovers are not animated.
      val velocityVector = AnimationState(initialValue = 0f, initialVelocity = remaining)
      val lastValue = Ref.FloatRef()
      velocityVector.animateDecay(flingSpec, false) {
        val delta = value - lastValue.element
        val before = offset.floatValue
        updateOffset(before + delta)
        // Example: the previous value is 10 and the new value is 14, so delta is 4. If the
        // state clamps the offset from 0 to 3, consumed is 3, and since |4 - 3| = 1 > 0.5
        // the decay is cancelled.
        val consumed = Math.abs(before - offset.floatValue)
        // The last value is stored before any cancel, so the next frame's delta is
        // measured from this frame.
        lastValue.element = value
        remainder.element = velocity
        // Stop the decay once the state no longer consumes the scroll delta.
        if (Math.abs(delta - consumed) > 0.5f) {
          cancelAnimation()
        }
      }
    }
    // Now, if the bar is still in limbo, decide whether to reach back into collapsed
    // territory or to snap back out.
    if (springSpec != null && offset.floatValue < 0f && offset.floatValue > maxOffset.floatValue) {
      val start = AnimationState(initialValue = offset.floatValue)
      // Fractions under half return to 0, others go to maxOffset. For example, -20 of -60 gives
      // about 0.33, so the target is 0.
      val target = if (offsetFraction < .5f) 0f else maxOffset.floatValue
      val callback = FlingCallback(this, 0)
      start.animateTo(target, springSpec, false, callback as AnimationScope<Float, AnimationVector1D>.() -> Unit)
    }
    return Velocity(0f, remainder.element)
  }

  /**
   * Scrolls the list back to its first item and animates the bar's offset back to zero.
   */
  suspend fun settle() {
    // The list is scrolled back to its first item before the offset animation starts.
    lazyListState.scrollToItem(0, 0)
    animate(
      offset.floatValue,
      0f,
      block = { value, _ -> updateOffset(value) },
    )
  }
}
