/*
 * Turns each arrow collision event into the pointer arrow's motion. Fast wheels switch the view to
 * an endless transition in the event's direction. Slower wheels switch to a finite transition and
 * then either follow the wheel's spin or do a short tilt.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

class ArrowAnimationCollector(
        private val viewData: MutableState<InfiniteTransitionBase?>,
        private val arrowAnimation: Animatable<Float, AnimationVector1D>
) {
    suspend fun collect(event: ArrowCollisionEvent) {
        val direction = event.direction
        val speed = event.wheelInfo.velocity
        when {
            // Above a velocity of 6 the arrow is left to the infinite transition. At 6 or below it
            // is animated directly.
            speed > 6f -> {
                viewData.value = InfiniteTransition(direction)
            }
            else -> {
                viewData.value = FiniteTransition
                // With more than 30 distance units left, the arrow follows the wheel speed.
                // Otherwise it tilts to ten times the direction value over 200 ms at a constant
                // rate.
                if (event.wheelInfo.spinDistanceRemaining > 30) {
                    arrowAnimation.spinWheel(speed, direction)
                } else {
                    arrowAnimation.animateTo(
                        targetValue = direction.value * 10f,
                        animationSpec = tween(
                            durationMillis = 200,
                            easing = LinearEasing
                        )
                    )
                }
            }
        }
    }
}
