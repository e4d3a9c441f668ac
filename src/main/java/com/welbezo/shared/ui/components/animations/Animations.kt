/*
 * Builds reusable Compose enter and exit transitions: horizontal and vertical expand and shrink,
 * linear fades, vertical slides, and two snapping QuickBet variants. Most use the 300 ms
 * ANIMATION_DURATION. Each function wraps its spec in a keyless remember, so the object built on
 * first composition is reused, and later changes to the delay, duration, offset or height
 * arguments are ignored at that call site.
 */
package com.welbezo.shared.ui.components.animations

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun ExpandInHor(): EnterTransition {
    // tween with no easing uses FastOutSlowInEasing, unlike the linear fades and slides below.
    return remember {
        expandHorizontally(
            animationSpec = tween(
                durationMillis = ANIMATION_DURATION
            )
        )
    }
}

@Composable
fun ExpandInVer(initialDelay: Int = 0): EnterTransition {
    return remember { expandVertically(animationSpec = tween(durationMillis = ANIMATION_DURATION, delayMillis = initialDelay)) }
}

@Composable
fun ShrinkOutHor(): ExitTransition {
    return remember {
        shrinkHorizontally(
            animationSpec = tween(
                durationMillis = ANIMATION_DURATION
            )
        )
    }
}

@Composable
fun ShrinkOutVer(delay: Int = 0): ExitTransition {
    return remember {
        shrinkVertically(
            animationSpec = tween(
                durationMillis = ANIMATION_DURATION,
                delayMillis = delay
            )
        )
    }
}

@Composable
fun FadeIn(
    initialDelay: Int = 0,
    duration: Int = ANIMATION_DURATION
): EnterTransition{
    return remember {
        // initialAlpha 0 starts fully transparent, and the delay keeps it hidden for initialDelay
        // ms before the linear ramp.
        fadeIn(
            animationSpec = TweenSpec(
                durationMillis = duration,
                easing = LinearEasing,
                delay = initialDelay
            ),
            initialAlpha = 0f
        )
    }
}

@Composable
fun FadeOut(
    initialDelay: Int = 0,
    duration: Int = ANIMATION_DURATION
): ExitTransition {
    return remember {
        fadeOut(
            animationSpec = TweenSpec(
                durationMillis = duration,
                easing = LinearEasing,
                delay = initialDelay
            )
        )
    }
}


/**
 * Offsets are in px of the content height, with positive meaning downward: the default it * 2 on a
 * 100 px item starts it 200 px below its place.
 */
@Composable
fun SlideInVer(
    initialOffset: (Int) -> Int = { it * 2 }
) : EnterTransition {
    return remember{
        slideInVertically(
            animationSpec = TweenSpec(
                durationMillis = ANIMATION_DURATION,
                easing = LinearEasing
            ),
            initialOffsetY = initialOffset
        )
    }
}

/**
 * The default it / 2 moves a 100 px item 50 px down while it leaves.
 */
@Composable
fun SlideOutVer(
    targetOffset: (Int) -> Int = { it / 2 },
    duration: Int = ANIMATION_DURATION
) : ExitTransition {
    return remember{

        slideOutVertically(
            animationSpec = TweenSpec(
                durationMillis = duration,
                easing = LinearEasing
            ),
            targetOffsetY = targetOffset
        )
    }
}

@Composable
fun QuickBetExpandInVertical(
    initialDelay: Int = 0
): EnterTransition {
    return remember{
        // SnapSpec makes no frames in between: the clip stays at a fixed 75 px for initialDelay
        // ms, then jumps to full height.
        expandVertically(
            animationSpec = SnapSpec(delay = initialDelay),
            initialHeight = {
                75
            }
        )
    }
}

@Composable
fun QuickBetShrinkOutVertical(
    height: Int,
    initialDelay: Int = 0
): ExitTransition {
    return remember {
        shrinkVertically(
            animationSpec = SnapSpec(delay = initialDelay),
            targetHeight = { fullHeight ->
                // Content shorter than 75px is pulled towards height; taller content keeps its full height
                if( fullHeight < 75) {
                    // With height 10, a fullHeight of 50 gives factor 1 - 50/75 = 0.333 and 10 +
                    // 40 × 0.333 = 23 after truncation; a fullHeight of 0 gives factor 1 and a
                    // target of 0.
                    val factor = 1 - fullHeight.toFloat() / 75
                    (height + (fullHeight - height) * factor).toInt()
                } else {
                    // A factor of 1 reduces the formula to fullHeight, so the snap leaves taller
                    // content at its full size.
                    val factor = 1f
                    (height + (fullHeight - height) * factor).toInt()
                }
            }
        )
    }
}
