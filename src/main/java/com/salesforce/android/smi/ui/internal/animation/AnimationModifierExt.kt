/*
 * Paints a moving shimmer behind content. An infinite transition animates a horizontal position,
 * and each composition builds a gradient band ending at that position in the given colour at
 * several alpha levels, drawn in the given shape. composed gives each modified element its own
 * transition.
 */
package com.salesforce.android.smi.ui.internal.animation

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

internal fun Modifier.shimmerBackground(
    color: Color,
    shape: Shape = RoundedCornerShape(SMIDimens.Radius.dp16),
    gradientScale: List<Float> = listOf(1f, 0.5f, 0.3f, 0.5f, 1f),
    repeatMode: RepeatMode = RepeatMode.Restart,
    shimmerWidth: Int = 500,
    shimmerAngle: Float = 45f,
    durationMillis: Int = 1000,
): Modifier = composed {
    val infiniteTransition = rememberInfiniteTransition(label = "ShimmerEffectAnimation")

    // Runs from 0 to shimmerWidth + durationMillis. With the defaults it goes from 0 to 1500 over
    // 1000 ms with easing, and Restart jumps back to 0 after each cycle.
    val animatePosition = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = (shimmerWidth + durationMillis).toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMillis, easing = FastOutSlowInEasing),
            repeatMode = repeatMode,
        ),
        label = "ShimmerEffectAnimation",
    )

    // The band starts shimmerWidth to the left of the position and ends at it. shimmerAngle is
    // used as the end y, which tilts it: at position 1500 it runs from (1000, 0) to (1500, 45).
    // The default alphas 1, 0.5, 0.3, 0.5, 1 make the middle fainter. Reading the value here
    // recomposes every frame.
    val brush = Brush.linearGradient(
        colors = gradientScale.map { color.copy(alpha = it) },
        start = Offset(animatePosition.value - shimmerWidth, 0f),
        end = Offset(animatePosition.value, shimmerAngle),
    )

    background(brush = brush, shape = shape)
}
