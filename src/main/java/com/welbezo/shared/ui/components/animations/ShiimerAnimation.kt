/*
 * Produces a looping shimmer: an infinite transition sweeps a gradient band horizontally across
 * the screen width and hands the moving Brush to the Contents lambda to paint with. The lambda is
 * called again with a new brush as the offset changes.
 */
package com.welbezo.shared.ui.components.animations

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity

import com.welbezo.shared.utils.getScreenSizeInfo

private const val SHIMMER_WIDTH = 160
private const val SHIMMER_DURATION = 1700
/**
 * The list starts and ends on the same dark colour, and horizontalGradient clamps by default, so
 * everything outside the band is that colour too.
 */
private val SHIMMER_COLORS =
listOf(
        Color(0xFF242424),
        Color(0xFF434343),
        Color(0xFF757575),
        Color(0xFF242424),
)

@Composable
fun ShimmerAnimation(
    Contents: @Composable (brush: Brush) -> Unit
) {
    // toDp treats 160 as px and divides by density, so at density 2.0 shimmerWidth is 80, and that
    // number is then used as px for the offsets and the band width.
    val shimmerWidth = with(LocalDensity.current) { SHIMMER_WIDTH.toDp().value }
    // The band starts one band-width left of x = 0 and ends one band-width past
    // the screen width in px, so it enters and leaves fully off-screen. Each pass takes 1700ms.
    val animatedOffsetX by rememberInfiniteTransition().animateFloat(
        initialValue = -shimmerWidth,
        targetValue = getScreenSizeInfo().wPX + shimmerWidth,
        animationSpec = infiniteRepeatable(
                tween(
                    durationMillis = SHIMMER_DURATION,
                    easing = FastOutSlowInEasing,
                    delayMillis = 0,
                ),
        ),
    )


    return Contents(Brush.horizontalGradient(
        colors = SHIMMER_COLORS,
        startX = animatedOffsetX,
        endX = animatedOffsetX + shimmerWidth,
    ))
}
