/*
 * Clips content to a circle that grows from a point near the right edge, halfway down, sized by
 * the revealSize fraction.
 */
package com.welbezo.shared.ui.components.swipetodismiss

import android.graphics.Path
import android.graphics.RectF
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.sqrt

class CircleShape(private val revealSize: Float, private val endPadding: Float): Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {

        val circleCenter = Offset(x = size.width - endPadding, y = size.height / 2.0f)
        // The radius is the bounds' diagonal, so a revealSize of 1 covers every corner from any
        // center inside the bounds. For example, 300 by 100 gives about 316.2, and a revealSize of
        // 0.5 gives about 158.1.
        val fullRadius = sqrt(size.height * size.height + size.width * size.width)
        val revealRadius = revealSize * fullRadius
        val left = circleCenter.x - revealRadius
        val top = circleCenter.y - revealRadius
        val right = circleCenter.x + revealRadius
        val bottom = circleCenter.y + revealRadius

        val oval = RectF(left, top, right, bottom)
        val path = Path()
        path.addOval(oval, Path.Direction.CCW)

        return Outline.Generic(path.asComposePath())
    }
}
