package com.velvetec.idcomplysdk.takephoto

import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.velvetec.idcomplysdk.R
import com.velvetec.idcomplysdk.camera.camerax.GraphicOverlay

/**
 * The overlay shown while the frame can be captured: the screen's bounding shape outlined in the
 * success colour.
 */
class OverlayGraphic(private val activity: TakePhotoActivity) : GraphicOverlay.Graphic() {
    private val paint by lazy { outlinePaint(activity, R.color.idc_secondaryGreenColor) }

    override fun draw(canvas: Canvas) {
        activity.drawOverlay(canvas, paint)
    }
}

/**
 * The overlay shown while the frame can't be captured: the same shape outlined in the error
 * colour.
 */
class AlternateOverlayGraphic(private val activity: TakePhotoActivity) : GraphicOverlay.Graphic() {
    private val paint by lazy { outlinePaint(activity, R.color.idc_secondaryRedColor) }

    override fun draw(canvas: Canvas) {
        activity.drawOverlay(canvas, paint)
    }
}

private fun outlinePaint(activity: TakePhotoActivity, colorRes: Int): Paint =
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = activity.resources.getDimension(R.dimen.dimen_4dp)
        color = ContextCompat.getColor(activity, colorRes)
    }
