/*
 * Draws an image with a brush overlaid on it through a blend mode, such as a darkening gradient
 * over card artwork. GradientImage takes a lambda that builds the brush from the cache draw scope
 * and hands drawing to the Image's drawWithCache modifier. VerticalGradientImage turns fractional
 * start and end positions into pixel offsets and passes the result on. Both remember their
 * lambdas, keyed on their inputs, so new draw blocks are made only when those inputs change.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

@Composable
fun GradientImage(
    gradient: CacheDrawScope.() -> Brush?,
    blendMode: BlendMode = BlendMode.Multiply,
    contentScale: ContentScale,
    contentDescription: String?,
    painter: Painter,
    modifier: Modifier = Modifier
) {
    // Draws the image content first, then the gradient on top of it
    val drawWithCacheBlock = remember<CacheDrawScope.() -> DrawResult>(gradient, blendMode) {
        {
            // The gradient lambda is called inside this draw block, so it always sees the current
            // drawing size.
            onDrawWithContent {
                drawContent()
                // A null brush skips the overlay, and the image is drawn unchanged.
                gradient()?.let { brush ->
                    drawRect(brush = brush, blendMode = blendMode)
                }
            }
        }
    }
    Image(
        modifier = modifier.drawWithCache(drawWithCacheBlock),
        contentScale = contentScale,
        contentDescription = contentDescription,
        painter = painter,
    )
}

@Composable
fun VerticalGradientImage(
    startColor: Color = Color.Transparent,
    endColor: Color = Color.Black,
    startY: Float = 0.33f,
    endY: Float = 1f,
    blendMode: BlendMode = BlendMode.Multiply,
    contentScale: ContentScale,
    contentDescription: String?,
    painter: Painter,
    modifier: Modifier = Modifier
) {
    // startY and endY are fractions of the drawn height. At a height of 300px with the defaults
    // 0.33 and 1, the gradient runs from 99px to 300px, and everything above 99px gets the flat
    // startColor.
    val resolvedGradient = remember<CacheDrawScope.() -> Brush>(startColor, endColor, startY, endY) {
        {
            Brush.verticalGradient(
                colors = listOf(startColor, endColor),
                startY = size.height * startY,
                endY = size.height * endY
            )
        }
    }
    GradientImage(
        modifier = modifier,
        contentScale = contentScale,
        contentDescription = contentDescription,
        painter = painter,
        gradient = resolvedGradient,
        blendMode = blendMode
    )
}
