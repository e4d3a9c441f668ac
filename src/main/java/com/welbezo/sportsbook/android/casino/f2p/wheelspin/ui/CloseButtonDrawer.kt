/*
 * Draws a close-button cross as two stroked diagonals spanning the whole draw area, and is handed
 * around as a plain (DrawScope) -> Unit function. The theme may give a solid color, a gradient,
 * both or neither, and each one present strokes the same path. The width is given in dp and turned
 * into pixels with the scope's density.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.sportsbook.android.common.ui.ext.toBrush
import com.welbezo.shared.ui.extensions.colorOfOrDefault

class CloseButtonDrawer(
    private val closeButton: WheelSpinTheme.Dialog.CloseButton,
    private val borderWidth: Float,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Two diagonals forming the "X" of the close button
        val path =
            Path().apply {
                val size = drawScope.size
                // A new Path starts at (0, 0), so this first stroke runs from the top-left to the
                // bottom-right corner.
                lineTo(size.width, size.height)
                moveTo(0f, size.height)
                lineTo(size.width, 0f)
            }

        closeButton.color?.let { colorHex ->
            drawScope.drawPath(
                path = path,
                color = colorOfOrDefault(colorHex, Color.Transparent),
                style =
                    Stroke(
                        width = drawScope.run { borderWidth.dp.toPx() },
                    ),
            )
        }

        // Drawn after the solid stroke, so when both are set the gradient paints on top of it.
        closeButton.gradient?.let { gradient ->
            drawScope.drawPath(
                path = path,
                brush = with(drawScope) { gradient.toBrush() },
                style =
                    Stroke(
                        width = drawScope.run { borderWidth.dp.toPx() },
                    ),
            )
        }
    }
}
