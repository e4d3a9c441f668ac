/*
 * Runs accurate-mode ML Kit face detection and judges the first face against a target area derived
 * from rect's size, reporting success or a specific DetectionError through the callback.
 */
package com.velvetec.idcomplysdk.camera.mlkit.vision

import android.graphics.Rect
import android.graphics.RectF
import com.velvetec.idcomplysdk.camera.camerax.BaseImageAnalyzer
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

class FaceProcessor(private val callback: DetectionCallback) :
    BaseImageAnalyzer<List<Face>>() {

    private val faceDetector: FaceDetector

    init {
        val faceDetectorOptions =
            FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
                .build()

        faceDetector = FaceDetection.getClient(faceDetectorOptions)
    }

    override fun detectImage(image: InputImage): Task<List<Face>> {
        return faceDetector.process(image)
    }

    override fun onSuccess(results: List<Face>, rect: Rect) {
        try {
            if (results.isEmpty()) {
                callback.onError(DetectionError.NO_FACES)
            } else {
                // Only the first face is judged; any others are ignored.
                val face = results.first()
                val width = rect.width()
                val height = rect.height()

                // For a 1000x1600 rect, widthOffset is min(100, 200) = 100, faceWidth is 800,
                // faceHeight is min(1280, 1120) = 1120 and heightOffset is 240. The valid area is
                // therefore (100, 240, 900, 1360), measured from 0, 0 rather than from rect's left
                // and top.
                val widthOffset = minOf(width / 10f, height / 8f)
                val faceWidth = width - 2f * widthOffset
                val faceHeight = minOf(height * 8 / 10f, 1.4f * faceWidth)
                val heightOffset = (height - faceHeight) / 2f

                val validArea = RectF(
                    widthOffset,
                    heightOffset,
                    widthOffset + faceWidth,
                    heightOffset + faceHeight
                )

                val detectedArea = RectF(face.boundingBox)

                if (!validArea.contains(detectedArea)) {
                    callback.onError(DetectionError.OUT_OF_BOX)
                } else {
                    val detectedFaceArea = detectedArea.width() * detectedArea.height()
                    val validFaceArea = validArea.width() * validArea.height()
                    // The face must cover at least a quarter of the valid area, for example 224000
                    // of the 896000 square pixels above.
                    if (detectedFaceArea / validFaceArea >= 0.25f) {
                        callback.onSuccess()
                    } else {
                        callback.onError(DetectionError.FACE_TOO_SMALL)
                    }
                }
            }
        }catch (exception: Exception) {
            // An exception here is only printed, so no callback fires for this frame.
            exception.printStackTrace()
        }
    }

    override fun onFailure(e: Exception) {
        e.printStackTrace()
        callback.onError()
    }
}
