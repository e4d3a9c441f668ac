/*
 * Spins the wheel so that it lands on resultIndex. The target distance runs from the first visible
 * item to the result item, plus five full rotations and a random jitter. The value animates from 0
 * to that target over a random 9–11s tween that slows toward the end. Each frame goes to
 * WheelSpinAnimationUpdate, which does the scrolling and emits collision events using the Ref
 * state created here.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.unit.center
import kotlin.jvm.internal.Ref
import kotlin.random.Random

class WheelSpinFlingAction(
    private val controller: WheelSpinController,
    private val resultIndex: Int,
    private val initialVelocity: Float
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scrollScope: ScrollScope) {
        // With reverseLayout, a zero velocity counts as upward; without it, only a positive
        // velocity does.
        val goUp = (controller.layoutInfo.reverseLayout && initialVelocity >= 0) ||
                (!controller.layoutInfo.reverseLayout && initialVelocity > 0)
        // scrollTarget holds the item count of the endless wheel list.
        val itemCount = controller.circularListState.scrollTarget

        val index = controller.layoutInfo.viewportSize.center.y
        val currentIndex = controller.layoutInfo.visibleItemsInfo.firstOrNull()?.let { item ->
            val startOfAdapterIndex = item.index % itemCount
            // Signed pixel distance from the viewport center to the center of the first visible
            // item.
            val currentItemIndex = item.size / 2f + item.offset - index
            val indexToStopAt = resultIndex - startOfAdapterIndex

            val currentIndexToResultIndexMultiple = indexToStopAt * item.size
            val distanceToResult = currentIndexToResultIndexMultiple + currentItemIndex

            val numberOfSpins = 5
            // For example, 8 items of 100px give 8 × 5 × 100 = 4000px of extra travel. This is
            // added when going up and subtracted when going down.
            val allSpinsWeNeedInPx = itemCount * numberOfSpins * item.size

            val upDirectionCurrentIndex = distanceToResult + allSpinsWeNeedInPx
            val downDirectionCurrentIndex = distanceToResult - allSpinsWeNeedInPx
            val currentIndexPx =
                if (goUp) upDirectionCurrentIndex else downDirectionCurrentIndex

            val buffer = Random.nextDouble(0.0, 0.95)
            val randomDirection = if (Random.nextBoolean()) 1 else -1
            // Moves the stop point by less than 0.95 of half an item in either direction, so the
            // wheel still rests on the result item. Note that item.size / 2 uses integer division.
            val jitter = buffer.toFloat() * (item.size / 2) * randomDirection

            currentIndexPx + jitter
        } ?: 0f
        val hasFirstFrame = Ref.BooleanRef()
        hasFirstFrame.element = true

        val offsetAccumulator = Ref.FloatRef() // In scroll direction
        val lastFrameTime = Ref.LongRef()
        lastFrameTime.element = Long.MIN_VALUE
        AnimationState(
            initialValue = 0f,
            initialVelocity = initialVelocity
        ).animateTo(
            targetValue = currentIndex,
            animationSpec = tween(
                durationMillis = Random.nextInt(9000, 11000),
                easing = LinearOutSlowInEasing
            ),
            sequentialAnimation = false,
            block = WheelSpinAnimationUpdate(
                currentIndex,
                lastFrameTime,
                scrollScope,
                offsetAccumulator,
                controller,
                hasFirstFrame
            )
        )
    }
}
