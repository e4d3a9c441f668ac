package com.welbezo.sportsbook.android.common.ui.ext

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.graphics.CoreGradient
import org.slf4j.helpers.n

// Pairs each stop with the color at the same index.
private fun toColorStops(stops: List<Float>, colors: List<String>): Array<Pair<Float, Color>> =
    Array(stops.size) { i -> stops[i] to n.F(colors[i], Color.Transparent) }

context(drawScope: DrawScope)
/**
 * Sizes the gradient to the current draw area and clamps colors beyond its ends.
 */
public fun CoreGradient.toBrush(): Brush = toBrush(drawScope.size, TileMode.Clamp)

context(density: Density)
public fun CoreGradient.toBrush(size: Size, tileMode: TileMode): Brush =
    when (this) {
        is CoreGradient.Linear -> {
            val stops = stops
            // Each stop takes the color at its index: extra colors are ignored, and fewer colors
            // than stops throws.
            if (stops != null) {
                Brush.linearGradient(
                    *toColorStops(stops, colors),
                    start = _COROUTINE.a.X(start, size),
                    end = _COROUTINE.a.X(end, size),
                    tileMode = tileMode,
                )
            } else {
                // Without stops the colors are spread evenly from start to end.
                Brush.linearGradient(
                    colors = colors.map { n.G(it) },
                    start = _COROUTINE.a.X(start, size),
                    end = _COROUTINE.a.X(end, size),
                    tileMode = tileMode,
                )
            }
        }

        is CoreGradient.Radial -> {
            val stops = stops
            val centerOffset = _COROUTINE.a.X(center, size)
            // The radius is in dp and converted with the current density, e.g. 24 at density 2
            // gives 48px.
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
                    colors = colors.map { n.G(it) },
                    center = centerOffset,
                    radius = radiusPx,
                    tileMode = tileMode,
                )
            }
        }
    }
