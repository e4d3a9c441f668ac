package com.welbezo.shared.ui.components.icons.live

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.icons.LiveIconIndicator

private const val PULSE_DURATION = 800

/**
 * The live icon of the live pill. While [isLive] it is tinted live red and pulses, its alpha
 * running from full to faint and back; otherwise it stands still in the default content colour.
 */
@Composable
fun PulsatingLiveIcon(
    isLive: Boolean,
    size: Dp = 16.dp,
) {
    if (isLive) {
        val alpha by rememberInfiniteTransition().animateFloat(
            initialValue = 1f,
            targetValue = 0.3f,
            animationSpec = infiniteRepeatable(tween(PULSE_DURATION), RepeatMode.Reverse),
        )
        Box(Modifier.alpha(alpha)) {
            LiveIconIndicator(isLive = true, size = size)
        }
    } else {
        LiveIconIndicator(isLive = false, size = size)
    }
}
