/*
 * Wraps a Coil painter so that its drawing goes into an offscreen layer. When restored, that layer
 * is composited with DstIn, which keeps what was already drawn underneath only where the image has
 * alpha. The image therefore acts as a mask. Size reporting is passed straight through to the
 * wrapped painter.
 */
package com.welbezo.sportsbook.android.common.ui.ext

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImagePainter

// Draws the delegate inside a layer saved with [maskPaint].
internal class ShapedPainter(
    private val delegate: AsyncImagePainter,
    private val info: BlendModeInfo,
) : Painter() {

    override val intrinsicSize: Size get() = delegate.intrinsicSize

    private val maskPaint by lazy {
        Paint().apply {
            blendMode = BlendMode.DstIn
        }
    }

    override fun DrawScope.onDraw() {
        val canvas = drawContext.canvas
        val bounds = size.toRect()
        val paint = maskPaint
        try {
            canvas.saveLayer(bounds, paint)
            with(delegate) { draw(size) }
        } finally {
            // Restoring in finally pops the saved layer even if the delegate throws, keeping the
            // canvas save stack balanced.
            canvas.restore()
        }
    }

    companion object {
        /**
         * paintAsset's default of 3 produces this value, and PaintAssetModifier compares against
         * it to skip wrapping.
         */
        val defaultInfo = BlendModeInfo(3)
    }
}
