package com.welbezo.sportsbook.android.common.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import kotlin.math.min

/**
 * Lays [content] out at [designSize] and scales it to the space available: the density is scaled
 * by the smaller of the width and height ratios, so the whole design stays visible. For example a
 * 390 x 744 design on a 360 x 800 screen is drawn at 360 / 390 of its size.
 */
@Composable
fun ScaledToDesignSize(
    designSize: DpSize,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    BoxWithConstraints(modifier, contentAlignment = Alignment.TopCenter) {
        val density = LocalDensity.current
        val scale = min(maxWidth / designSize.width, maxHeight / designSize.height)
        CompositionLocalProvider(LocalDensity provides Density(density.density * scale, density.fontScale)) {
            Box(Modifier.size(designSize)) {
                content()
            }
        }
    }
}
