/*
 * Acts as the per-frame callback for the wheel's fling animation. Each frame it scrolls the list
 * by the change in the animated value and measures scroll speed from the time since the previous
 * frame. When the middle visible item comes within 30px of the viewport center, it emits an
 * ArrowCollisionEvent on the controller's uiEvents. The Ref holders carry state between frames, so
 * the caller creates a fresh set for each animation, with lastFrameTime set to Long.MIN_VALUE.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.unit.center
import kotlin.jvm.internal.Ref
import kotlin.math.pow

class WheelSpinAnimationUpdate(
    private val velocity: Float,
    private val lastFrameTime: Ref.LongRef,
    private val scrollScope: ScrollScope,
    private val offsetAccumulator: Ref.FloatRef,
    private val layoutState: WheelSpinController,
    private val isFirstFrame: Ref.BooleanRef
) : (AnimationScope<Float, *>) -> Unit {
    override fun invoke(animationScope: AnimationScope<Float, *>) {
        val direction = if (velocity > 0) SpinDirection.DOWN else SpinDirection.UP
        // Long.MIN_VALUE means no frame has run yet, so the first frame measures its time from the
        // animation start.
        if (lastFrameTime.element == Long.MIN_VALUE) {
            lastFrameTime.element = animationScope.startTimeNanos
        }

        // The animated value is an absolute distance. Subtracting what has already scrolled gives
        // this frame's step, and only the amount scrollBy actually consumed is added back.
        val delta = animationScope.value - offsetAccumulator.element
        val consumed = scrollScope.scrollBy(delta)
        offsetAccumulator.element += consumed
        val leftToBeConsumed = velocity - offsetAccumulator.element
        val solution =
            consumed / ((animationScope.lastFrameTimeNanos - lastFrameTime.element).toFloat() / 10f.pow(6))

        val layoutInfo = layoutState.layoutInfo
        val centerItem = layoutInfo.visibleItemsInfo[layoutInfo.visibleItemsInfo.size / 2]
        val isBeforeCenterBy = if (direction == SpinDirection.DOWN) {
            centerItem.offset - layoutInfo.viewportSize.center.y
        } else {
            layoutInfo.viewportSize.center.y - centerItem.offset
        }
        // For example, with the viewport center at 500 and the middle item's offset at 520 while
        // spinning DOWN, the gap is 20, which is inside the window.
        val withinThreshold = isBeforeCenterBy in 0..30

        // Reports the spin once each time an item passes the viewport center
        if (withinThreshold) {
            // The flag is cleared when the event is emitted and set again only after the item
            // leaves the window, so a pass that spans several frames emits once.
            if (isFirstFrame.element && solution > 0) {
                isFirstFrame.element = false
                val childSize = layoutState.layoutInfo.visibleItemsInfo[0].size
                val velocities = WheelInfo(solution, leftToBeConsumed, childSize)
                val spinVelocity = ArrowCollisionEvent(direction, velocities)
                layoutState.uiEvents.tryEmit(spinVelocity)
            }
        } else {
            isFirstFrame.element = true
        }
        lastFrameTime.element = animationScope.lastFrameTimeNanos
    }
}
