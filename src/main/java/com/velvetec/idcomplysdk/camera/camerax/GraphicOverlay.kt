package com.velvetec.idcomplysdk.camera.camerax

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.velvetec.idcomplysdk.camera.mlkit.vision.VisionConfig

/**
 * View that draws its [Graphic]s onto the screen canvas and onto an offscreen bitmap.
 */
class GraphicOverlay(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    val lock = Any()
    val graphics: MutableList<Graphic> = mutableListOf()
    var captureAble = false
    var bitmapBoundary: Rect? = null
    lateinit var processBitmap: Bitmap
    lateinit var processCanvas: Canvas

    init {
        // Rendering this view in software keeps screen drawing consistent with the offscreen
        // bitmap drawing done in onDraw.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * An item drawn by [GraphicOverlay].
     */
    abstract class Graphic() {
        abstract fun draw(canvas: Canvas)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The lock guards the graphics list and the process bitmap and canvas, which are replaced
        // on every draw.
        synchronized(lock) {
            // Each draw creates a fresh bitmap at the measured size, so processBitmap holds only
            // the latest frame's graphics.
            processBitmap = Bitmap.createBitmap(
                measuredWidth,
                measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            processCanvas = Canvas(processBitmap)

            // This paint goes on the screen canvas only, under the graphics; the process canvas
            // gets the graphics alone.
            canvas.drawPaint(VisionConfig.paint.value)
            // Each graphic goes on screen and on the offscreen process canvas
            graphics.forEach {
                it.draw(canvas)
                it.draw(processCanvas)
            }
        }
    }
}
