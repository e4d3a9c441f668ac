/*
 * Converts CoreGradient descriptions into Compose brushes for a given draw size. Start, end and
 * center are fractions of that size, scaled by toAndroidOffset, while a radial radius is in dp and
 * converted with the density. With explicit stops, colors pair with stops by index and unreadable
 * colors fall back to transparent; without stops, Compose spreads the colors evenly. The DrawScope
 * overload supplies the current draw size and Clamp tiling, and the Density overload does the
 * work.
 */
package com.welbezo.sportsbook.android.common.ui.ext

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.graphics.CoreGradient
import com.welbezo.shared.commonui.graphics.CoreOffset
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.ui.extensions.colorOfOrUnspecified

// A factor of 1 on an axis maps to an unbounded (infinite) coordinate.
private fun toAndroidOffset(offset: CoreOffset, size: Size): Offset {
    // With a width of 200, x = 0.5 gives 100. Compose's gradient brushes treat x = 1 (infinity) as
    // the far edge of the drawn area.
    val x = if (offset.x == 1f) Float.POSITIVE_INFINITY
    else size.width * offset.x
    val y = if (offset.y == 1f) Float.POSITIVE_INFINITY
    else size.height * offset.y
    return Offset(x, y)
}

// Pairs each stop with the color at the same index.
private fun toColorStops(stops: List<Float>, colors: List<String>): Array<Pair<Float, Color>> =
    Array(stops.size) { i -> stops[i] to colorOfOrDefault(colors[i], Color.Transparent) }

context(drawScope: DrawScope)
/**
 * A DrawScope is also a Density, so it meets the context of the sized overload. Clamp repeats the
 * edge colors past the gradient's ends.
 */
public fun CoreGradient.toBrush(): Brush = toBrush(drawScope.size, TileMode.Clamp)

context(density: Density)
public fun CoreGradient.toBrush(size: Size, tileMode: TileMode): Brush =
    when (this) {
        is CoreGradient.Linear -> {
            // Copied to a local so the null check below can smart-cast it.
            val stops = stops
            if (stops != null) {
                // toColorStops indexes colors by stop, so colors must have at least as many
                // entries as stops. Extra colors are ignored.
                Brush.linearGradient(
                    *toColorStops(stops, colors),
                    start = toAndroidOffset(start, size),
                    end = toAndroidOffset(end, size),
                    tileMode = tileMode,
                )
            } else {
                // Without stops, colors are spaced evenly across the gradient. Each one is parsed
                // by colorOfOrUnspecified instead of the transparent default.
                Brush.linearGradient(
                    colors = colors.map { it.colorOfOrUnspecified() },
                    start = toAndroidOffset(start, size),
                    end = toAndroidOffset(end, size),
                    tileMode = tileMode,
                )
            }
        }

        is CoreGradient.Radial -> {
            val stops = stops
            val centerOffset = toAndroidOffset(center, size)
            // Example: a radius of 10 at density 2.5 gives 25 px.
            val radiusPx = with(density) { radius.dp.toPx() }
            if (stops != null) {
                Brush.radialGradient(
                    *toColorStops(stops, colors),
                    center = centerOffset,
                    radius = radiusPx,
                    tileMode = tileMode,
                )
            } else {
                Brush.radialGradient(
                    colors = colors.map { it.colorOfOrUnspecified() },
                    center = centerOffset,
                    radius = radiusPx,
                    tileMode = tileMode,
                )
            }
        }
    }
