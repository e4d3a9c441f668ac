/*
 * Content for a BoxWithConstraints that draws a box of fixed design size scaled to the available
 * space. The ContentScale turns the design size and the scope's max constraints, both converted to
 * pixels with the current density, into a scale factor. That factor is remembered until density or
 * a constraint changes. It is applied through a scale modifier, which changes drawing but not the
 * space the box takes in layout.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize

internal class WheelBoxLayoutContent(
    val size: DpSize,
    val positionProvider: ContentScale,
    val content: @Composable () -> Unit,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        val density = LocalDensity.current
        // Scales the fixed-size box so it fits the available constraints.
        val scaleFactor = remember(density, scope.maxWidth, scope.maxHeight) {
            val maxSize = DpSize(scope.maxWidth, scope.maxHeight)
            with(density) {
                // With ContentScale.Fit, a 300x400 dp box given a 150 dp max width and a 400 dp
                // max height gets min(0.5, 1.0), which is 0.5 on both axes.
                positionProvider.computeScaleFactor(size.toSize(), maxSize.toSize())
            }
        }
        val boxModifier = Modifier
            .fillMaxWidth(1f)
            .size(width = size.width, height = size.height)
            .scale(scaleX = scaleFactor.scaleX, scaleY = scaleFactor.scaleY)

        Box(modifier = boxModifier, contentAlignment = Alignment.TopStart) {
            content()
        }
    }
}
