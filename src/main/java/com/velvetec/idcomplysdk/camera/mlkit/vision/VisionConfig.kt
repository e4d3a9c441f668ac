package com.velvetec.idcomplysdk.camera.mlkit.vision

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.Size

/**
 * Shared drawing and camera settings of the capture screens.
 */
object VisionConfig {
    /** Dims the whole overlay around the bounding box. */
    val paint: Lazy<Paint> = lazy {
        Paint().apply { color = Color.argb(153, 0, 0, 0) }
    }

    /** Clears the dimmed overlay inside the bounding box (the overlay draws in software). */
    val boundaryPaint: Lazy<Paint> = lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    /** Analysis resolution for document and face detection. */
    val defaultResolution: Size = Size(1280, 720)

    /** Analysis resolution for barcode scanning, which needs the finer detail. */
    val barcodeResolution: Size = Size(1920, 1080)
}
