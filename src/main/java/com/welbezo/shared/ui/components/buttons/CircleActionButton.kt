/*
 * Draws a circular clickable button: a Box whose border, clip and background all use CircleShape,
 * with the caller's icon centred inside and each click forwarded to onClick.
 */
package com.welbezo.shared.ui.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape

@Suppress("LongParameterList")
@Composable
fun CircleActionButton(
    modifier: Modifier = Modifier,
    borderWidth: Float = Float.NaN,
    borderColor: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
) {
    // Modifier order matters here: the caller's modifier wraps everything, the border comes before
    // clip so it is not clipped, and background and the click indication come after clip so they
    // stay inside the circle.
    Box(
        modifier = modifier
            .border(
                width = borderWidth.dp,
                color = borderColor,
                shape = CircleShape
            )
            .clip(CircleShape)
            .background(
                color = backgroundColor,
                shape = CircleShape
            )
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
        content = { icon() }
    )
}
