/*
 * Throttles CameraX analysis frames to at most one every 300 ms and turns each kept frame into an
 * ML Kit InputImage. The image's rotation is adjusted by rotationOffset before it goes to the
 * subclass's detectImage task. That task's result and the frame's crop rectangle go to onSuccess,
 * and its error goes to onFailure. Skipped and failed frames close the ImageProxy right away,
 * while analyzed frames close it in the task's completion listener.
 */
package com.velvetec.idcomplysdk.camera.camerax

import android.annotation.SuppressLint
import android.graphics.Matrix
import android.graphics.Rect
import android.util.Log
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

abstract class BaseImageAnalyzer<T> : ImageAnalysis.Analyzer {
    abstract fun detectImage(image: InputImage): Task<T>

    abstract fun onSuccess(data: T, cropRect: Rect)

    abstract fun onFailure(e: Exception)

    /**
     * Starts at construction time, so frames arriving in the first 300 ms are dropped as well.
     */
    private var lastAnalyzedTime = System.currentTimeMillis()
    var rotationOffset = 0

    @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        try {
            val currentTime = System.currentTimeMillis()
            // Example: a frame 200 ms after the last analyzed one (1000 vs 800) is dropped. A
            // frame 300 ms after (1100 vs 800) is analyzed and becomes the new reference time.
            if (currentTime - lastAnalyzedTime < 300) {
                imageProxy.close()
                return
            }
            lastAnalyzedTime = currentTime

            // Get the associated frame or display information
            val mediaImage = imageProxy.image ?: run {
                imageProxy.close()
                return
            }

            // Example: sensor rotation 270 plus offset 180 gives 450, and 450 % 360 yields 90
            // degrees.
            val image = InputImage.fromMediaImage(mediaImage, (imageProxy.imageInfo.rotationDegrees + rotationOffset) % 360)
            val task = detectImage(image)
            task
                .addOnSuccessListener {
                    onSuccess(it, mediaImage.cropRect)
                }
                .addOnFailureListener {
                    onFailure(it)
                }
                .addOnCompleteListener {
                    // Closing here, after success or failure, keeps the media image open while
                    // detection reads it.
                    imageProxy.close()
                }
        } catch (e: Exception) {
            Log.e("BaseImageAnalyzer", e.message, e)
            imageProxy.close()
        }
    }

    override fun getDefaultTargetResolution(): Size? {
        return null
    }

    override fun getTargetCoordinateSystem(): Int {
        return ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL
    }

    override fun updateTransform(matrix: Matrix?): Unit = Unit
}
