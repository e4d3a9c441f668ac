// Stand-in for ML Kit face detection (com.google.mlkit:face-detection): hands the work on to Android's android.media.FaceDetector.
package com.google.mlkit.vision.face

import android.graphics.Bitmap
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import java.io.Closeable

class FaceDetector internal constructor(private val options: FaceDetectorOptions) : Closeable {

    /** Finds faces in a bitmap image; other image formats fail the task. */
    fun process(image: InputImage): Task<List<Face>> = try {
        val bitmap = image.bitmapInternal
            ?: throw IllegalArgumentException("Only bitmap images are supported")
        Tasks.forResult(findFaces(bitmap))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    private fun findFaces(bitmap: Bitmap): List<Face> {
        // android.media.FaceDetector needs RGB_565 and an even width.
        val width = bitmap.width and 1.inv()
        val source = Bitmap.createBitmap(bitmap, 0, 0, width, bitmap.height).copy(Bitmap.Config.RGB_565, false)
        val found = arrayOfNulls<android.media.FaceDetector.Face>(MAX_FACES)
        val count = android.media.FaceDetector(width, source.height, MAX_FACES).findFaces(source, found)
        return found.take(count).filterNotNull().map { face ->
            val mid = android.graphics.PointF().also { face.getMidPoint(it) }
            val half = face.eyesDistance()
            Rect((mid.x - half).toInt(), (mid.y - half).toInt(), (mid.x + half).toInt(), (mid.y + 1.5f * half).toInt())
        }.map(::Face)
    }

    override fun close() = Unit

    private companion object {
        const val MAX_FACES = 5
    }
}
