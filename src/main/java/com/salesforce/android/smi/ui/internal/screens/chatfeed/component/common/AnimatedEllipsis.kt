package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.animation.core.animateFloatAsState

import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Displays animated ellipsis for showing when the agent is in the typing state.
 *
 * @param size The size of the dots
 * @param color The color of the dots
 * @param durationMillis The total duration in milliseconds for the full fade in and out
 * cycle of the dots
 */
@Composable
fun AnimatedEllipsis(
    size: Dp = SMIDimens.Icon.dp20,
    color: Color = MaterialTheme.branding.chatFeed.typingIndicatorText,
    durationMillis: Int = 500,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Offsets are 0, durationMillis/2 and durationMillis (0, 250 and 500 ms at the default),
        // so each dot starts later than the one before and the fade ripples across the row.
        AnimatedDot(
            color = color,
            size = size,
            durationMillis = durationMillis,
            initialStartOffset = StartOffset(0),
        )
        AnimatedDot(
            color = color,
            size = size,
            durationMillis = durationMillis,
            initialStartOffset = StartOffset(durationMillis / 2),
        )
        AnimatedDot(
            color = color,
            size = size,
            durationMillis = durationMillis,
            initialStartOffset = StartOffset(durationMillis),
        )
    }
}

/**
 * Each dot animates on its own, and only initialStartOffset differs between them.
 */
@Composable
private fun AnimatedDot(
    modifier: Modifier = Modifier,
    color: Color,
    size: Dp,
    durationMillis: Int,
    startAlpha: Float = 1.0f, // Starting point of the animation
    endAlpha: Float = 0.4f, // Ending point of the animation
    initialStartOffset: StartOffset = StartOffset(0), // Offset for the start of the animation
) {
    // State to hold the target value for the animation. Initialized with the starting alpha.
    val targetAlpha = remember { mutableFloatStateOf(startAlpha) }

    // Animate the alpha value from the starting point to the ending point using an infinite repeatable animation
    // with customizable duration and a start offset for staggered animations.
    val dotAlphaAnimated by animateFloatAsState(
        targetValue = targetAlpha.floatValue,
        animationSpec = InfiniteRepeatableSpec(
            animation = tween(durationMillis),
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = initialStartOffset,
        ),
        label = "TypingIndicatorAnimation"
    )

    // Launch an effect to set the target value of the animation to the ending alpha value as soon as the
    // function is called. This triggers the alpha animation from the starting point to the ending point.
    LaunchedEffect(Unit) {
        // Moving the target away from startAlpha is what starts the infinite animation. Without
        // this, the value already equals the target and the dots stay still. The Unit key runs it
        // once while the dot stays in composition.
        targetAlpha.floatValue = endAlpha
    }

    // Draw a circle on a canvas with a color that fades according to the animated alpha value.
    Canvas(
        modifier = modifier
            .size(size)
            .padding(SMIDimens.Padding.dp4)
    ) {
        // Alpha swings between 1.0 and 0.4 by default, so dots dim but never vanish.
        drawCircle(color = color.copy(alpha = dotAlphaAnimated))
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun AnimatedEllipsisPreview() {
    // The theme is needed because the default color reads MaterialTheme.branding.
    SMITheme {
        AnimatedEllipsis()
    }
}
