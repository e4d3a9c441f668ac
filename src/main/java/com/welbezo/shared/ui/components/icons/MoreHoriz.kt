/*
 * Draws a horizontal row of three solid black dots on a 24 by 24 grid and exposes it as a cached
 * extension property on ValkyrieImageVector. The getter returns the stored instance if there is
 * one. Otherwise it builds the single path, saves the result and returns it.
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
 * Null until the first read of MoreHoriz, and after that it holds the instance that every read
 * returns.
 */
private var _MoreHoriz: ImageVector? = null

public val ValkyrieImageVector.MoreHoriz: ImageVector
    get() {
        val cached = _MoreHoriz
        if (cached != null) return cached
        return ImageVector.Builder(
            name = "MoreHoriz",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Each dot starts at its top point and traces four quarter arcs. From (6,10) they
                // reach (4,12), (6,14), (8,12) and then (6,10) again, making a radius-2 circle
                // centered at (6,12).
                moveTo(6.0f, 10.0f)
                curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                close()
                // Right dot centered at (18,12); the middle dot follows at (12,12), so centers are
                // 6 apart with 2-unit gaps.
                moveTo(18.0f, 10.0f)
                curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                close()
                moveTo(12.0f, 10.0f)
                curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                close()
            }
        }.build().also {
            // Saves the result so the builder runs only while the cache is empty.
            _MoreHoriz = it
        }
    }
