/*
 * Provides a circular more-options button. SushiCircleActionButton wraps CircleActionButton around
 * a white horizontal-dots icon, and TileSushiCircleActionButton places that button in the top-end
 * corner of an enclosing Box, inset by padding.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbezo.shared.ui.components.icons.MoreHoriz
import com.welbezo.shared.ui.components.icons.ValkyrieImageVector
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.welbezo.shared.ui.components.buttons.CircleActionButton

/**
 * The icon stays 16 dp and white whatever size or background the button is given.
 */
private val sushiCircleLambda1: @Composable () -> Unit = {
    Icon(
        imageVector = ValkyrieImageVector.MoreHoriz,
        contentDescription = "casino-action-menu",
        modifier = Modifier.size(16.dp),
        tint = Color.White,
    )
}

private val DefaultSize = 24.dp

private val DefaultPadding = 8.dp

/**
 * A circular sushi menu button.
 */
@Composable
fun SushiCircleActionButton(
    modifier: Modifier = Modifier,
    size: Dp = DefaultSize,
    borderWidth: Dp = Dp.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    onClick: () -> Unit,
) {
    // An unspecified backgroundColor falls back to black at 55% alpha for the fill, while
    // borderColor receives the color exactly as passed. borderWidth goes through as its raw
    // number, so Dp.Unspecified arrives as NaN.
    CircleActionButton(
        modifier = modifier
            .size(size)
            .testTag("casino game menu"),
        borderWidth = borderWidth.value,
        borderColor = backgroundColor,
        backgroundColor = backgroundColor.takeOrElse { Color.Black.copy(alpha = 0.55f) },
        onClick = onClick,
    ) {
        sushiCircleLambda1()
    }
}

/**
 * A sushi button tailored for use as a tile action.
 * Used to provide consistent padding so the button overlays the tile in the proper position.
 */
@Composable
fun BoxScope.TileSushiCircleActionButton(
    size: Dp = DefaultSize,
    padding: Dp = DefaultPadding,
    borderWidth: Dp = Dp.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    onClick: () -> Unit,
) {
    // Padding is chained before SushiCircleActionButton adds size, so it lies outside the button.
    // With the defaults, a 24 dp button sits 8 dp in from the top and end edges.
    SushiCircleActionButton(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(top = padding, end = padding),
        size = size,
        borderWidth = borderWidth,
        backgroundColor = backgroundColor,
        onClick = onClick,
    )
}
