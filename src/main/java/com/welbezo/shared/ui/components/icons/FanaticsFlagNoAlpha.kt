/*
 * Builds a 32 by 28 white vector icon from two filled outline paths and exposes it as an extension
 * property on ValkyrieImageVector. The getter checks a file-private cache first. Only when the
 * cache is empty does it run ImageVector.Builder, add both paths, build the vector and store it,
 * so later reads return the same ImageVector instance.
 */
package com.welbezo.shared.ui.components.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Holds the built vector after the first read of the property, and null means it has not been
 * built yet; only the getter below assigns it.
 */
private var _FanaticsFlagNoAlpha: ImageVector? = null

public val ValkyrieImageVector.FanaticsFlagNoAlpha: ImageVector
    get() {
        // Copying the field into a local lets the null check smart-cast it to a non-null
        // ImageVector for the early return.
        val cached = _FanaticsFlagNoAlpha
        if (cached != null) return cached
        // Default size equals the viewport, so one path unit is one dp at 32 by 28 dp; drawn 64 dp
        // wide, each unit becomes 2 dp.
        return ImageVector.Builder(
            name = "FanaticsFlagNoAlpha",
            defaultWidth = 32.0.dp,
            defaultHeight = 28.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 28.0f
        ).apply {
            // Opaque white fill with a null stroke, so the stroke width, cap, join and miter
            // values have no visible effect.
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Upper band: a wavy top edge runs right to x≈31.8, the right side drops to y≈8,
                // and a wavy lower edge returns left.
                moveTo(0.366f, 1.602f)
                curveTo(0.801f, 1.693f, 1.249f, 1.787f, 1.698f, 1.879f)
                curveTo(3.993f, 2.352f, 6.301f, 2.686f, 8.656f, 2.572f)
                curveTo(10.562f, 2.48f, 12.447f, 2.234f, 14.309f, 1.826f)
                curveTo(16.324f, 1.384f, 18.329f, 0.9f, 20.343f, 0.458f)
                curveTo(21.876f, 0.121f, 23.429f, -0.064f, 25.002f, 0.02f)
                curveTo(26.952f, 0.124f, 28.751f, 0.717f, 30.406f, 1.747f)
                curveTo(30.896f, 2.052f, 31.358f, 2.403f, 31.837f, 2.726f)
                curveTo(32.036f, 2.861f, 32.041f, 3.003f, 31.915f, 3.198f)
                curveTo(30.889f, 4.784f, 29.871f, 6.374f, 28.849f, 7.962f)
                curveTo(28.682f, 8.222f, 28.621f, 8.235f, 28.324f, 8.093f)
                curveTo(26.532f, 7.237f, 24.637f, 6.964f, 22.668f, 7.077f)
                curveTo(20.327f, 7.212f, 18.081f, 7.816f, 15.826f, 8.393f)
                curveTo(14.198f, 8.809f, 12.568f, 9.225f, 10.922f, 9.561f)
                curveTo(9.055f, 9.943f, 7.166f, 10.064f, 5.271f, 9.704f)
                curveTo(5.036f, 9.659f, 4.88f, 9.557f, 4.748f, 9.352f)
                curveTo(3.228f, 7.002f, 1.7f, 4.658f, 0.174f, 2.312f)
                curveTo(0.128f, 2.241f, 0.077f, 2.171f, 0.041f, 2.095f)
                // Ends exactly on the starting point, and close() then seals the outline for
                // filling.
                curveTo(-0.079f, 1.844f, 0.077f, 1.6f, 0.366f, 1.602f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Second, separate outline: a shorter band whose lower edge drops into a point
                // near (16.4, 27), close to the bottom of the 28-unit viewport.
                moveTo(23.271f, 10.575f)
                curveTo(24.267f, 10.555f, 25.363f, 10.716f, 26.433f, 11.056f)
                curveTo(26.747f, 11.156f, 26.76f, 11.192f, 26.578f, 11.476f)
                curveTo(25.372f, 13.36f, 24.163f, 15.242f, 22.964f, 17.131f)
                curveTo(22.826f, 17.347f, 22.711f, 17.375f, 22.471f, 17.285f)
                curveTo(21.683f, 16.991f, 20.859f, 16.968f, 20.03f, 17.028f)
                curveTo(18.256f, 17.158f, 16.551f, 17.614f, 14.856f, 18.122f)
                curveTo(14.633f, 18.19f, 14.607f, 18.312f, 14.649f, 18.503f)
                curveTo(15.047f, 20.293f, 15.443f, 22.083f, 15.841f, 23.873f)
                curveTo(16.048f, 24.809f, 16.261f, 25.745f, 16.459f, 26.683f)
                curveTo(16.479f, 26.78f, 16.445f, 26.945f, 16.378f, 26.991f)
                curveTo(16.237f, 27.086f, 16.158f, 26.945f, 16.087f, 26.835f)
                // Long diagonal from that lower point back up to the band's left end at about
                // (7.6, 13.7).
                curveTo(13.256f, 22.456f, 10.424f, 18.078f, 7.594f, 13.699f)
                curveTo(7.366f, 13.347f, 7.477f, 13.106f, 7.872f, 13.097f)
                curveTo(10.159f, 13.042f, 12.401f, 12.661f, 14.623f, 12.148f)
                curveTo(16.376f, 11.744f, 18.125f, 11.319f, 19.882f, 10.931f)
                curveTo(20.953f, 10.694f, 22.043f, 10.567f, 23.271f, 10.575f)
                close()
            }
        }.build().also {
            // Stores the built vector so every later read skips the builder.
            _FanaticsFlagNoAlpha = it
        }
    }
