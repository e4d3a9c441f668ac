package com.welbezo.shared.ui.components.miscellaneous

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Length of one cycle of the dot animation, in milliseconds.
private const val CYCLE_MILLIS = 1200

// Each dot starts this much later than the one before it.
private const val DOT_DELAY_MILLIS = 160

private const val DOT_COUNT = 3

/**
 * The shared loading indicator: three dots that rise and brighten in turn. size is the width of
 * the whole row; width, when given, overrides it, and intrinsicSize sizes the row to its content.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    size: Dp = 40.dp,
    width: Dp? = null,
    intrinsicSize: IntrinsicSize? = null,
) {
    val rowWidth = width ?: size
    val dotSize = rowWidth / (DOT_COUNT * 2)
    val transition = rememberInfiniteTransition(label = "loading indicator")
    Row(
        modifier = modifier
            .then(if (intrinsicSize != null) Modifier.width(intrinsicSize) else Modifier.width(rowWidth)),
        horizontalArrangement = Arrangement.spacedBy(dotSize / 2, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(DOT_COUNT) { index ->
            // Each dot runs the same keyframes, shifted by its index, so the rise passes along the row.
            val progress by transition.animateFloat(
                initialValue = 0f,
                targetValue = 0f,
                animationSpec = infiniteRepeatable(
                    animation = keyframes {
                        durationMillis = CYCLE_MILLIS
                        0f at index * DOT_DELAY_MILLIS
                        1f at index * DOT_DELAY_MILLIS + CYCLE_MILLIS / 4
                        0f at index * DOT_DELAY_MILLIS + CYCLE_MILLIS / 2
                    },
                    repeatMode = RepeatMode.Restart,
                ),
                label = "loading dot $index",
            )
            Box(
                modifier = Modifier
                    .size(dotSize)
                    .graphicsLayer { translationY = -progress * dotSize.toPx() / 2 }
                    .alpha(0.4f + 0.6f * progress)
                    .background(MaterialTheme.colors.onBackground, CircleShape)
            )
        }
    }
}

/** Fills the space it is given and centres a loading indicator in it. */
@Composable
fun Loading(modifier: Modifier = Modifier.fillMaxSize()) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        LoadingIndicator()
    }
}
