/*
 * Holds two 20 by 20 dp checkbox icons, each built on first access and reused after that through
 * lazy delegation. Both draw the same rounded square from drawBackground: the unchecked one
 * strokes only its outline in white, while the checked one fills it white and paints drawTick over
 * it in black.
 */
package com.welbezo.shared.ui.components.miscellaneous

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Round
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.icons.ImageVector

// Square 20x20 checkbox icons built from the paths in CheckboxIconKt
public object CheckboxIcon {
    val Unchecked: ImageVector by lazy {
        ImageVector(
            "Checkbox Icon Unchecked", 20.0.dp, 20.0.dp
        ) {
            // No fill is given, so only the outline shows; drawBackground's edges at 0.5 and 19.5
            // keep this 1-wide stroke within 0 to 20.
            path(
                stroke = SolidColor(Color(0xFFFFFFFF)),
                strokeLineWidth = 1.0f,
                strokeLineCap = Round,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                drawBackground()
            }
        }
    }

    val Checked: ImageVector by lazy {
        ImageVector(
            "Checkbox Icon Unchecked", 20.0.dp, 20.0.dp
        ) {
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                stroke = null,
                strokeLineCap = Round,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                drawBackground()
            }
            // Added after the background path, so the black tick is painted on top of the white
            // fill.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineCap = Round,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                drawTick()
            }
        }
    }
}
