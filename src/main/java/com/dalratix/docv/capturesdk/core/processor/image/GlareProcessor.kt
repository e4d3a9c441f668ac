/*
 * Decides whether a frame has glare by running a light check first and the glare model only when
 * that check passes. process scales the frame to 112×112, runs a light-mode
 * BarcodeAndLightProcessor on it, and on success feeds the same scaled bitmap to the glare
 * TensorFlow Lite model from the dependency graph. When there is not enough light, the frame is
 * reported as glare-free with confidence 1.0. AUTO captures get the scaled bitmap back in the
 * metric, and other capture types have it recycled. The latest light detector and glare model are
 * kept in fields so closeProcess can close them.
 */
package com.dalratix.docv.capturesdk.core.processor.image

import android.graphics.Bitmap
import androidx.core.graphics.scale
import com.braintreepayments.api.core.r
import com.dalratix.docv.capturesdk.common.config.model.Model
import com.dalratix.docv.capturesdk.common.logger.AppLogger
import com.dalratix.docv.capturesdk.common.utils.ImageUtils
import com.dalratix.docv.capturesdk.common.utils.getOutputFeature1AsTensorBufferArray
import com.dalratix.docv.capturesdk.common.utils.process
import com.dalratix.docv.capturesdk.core.pipeline.model.CaptureType
import com.dalratix.docv.capturesdk.core.processor.interfaces.ImageProcessor
import com.dalratix.docv.capturesdk.core.processor.model.DetectionMetric
import com.dalratix.docv.capturesdk.core.processor.model.DetectionType
import com.dalratix.docv.capturesdk.core.processor.model.ProcessOutput
import com.dalratix.docv.capturesdk.di.AppDependencyGraph
import org.tensorflow.lite.DataType
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer
import java.io.IOException

/**
 * Combined Light Intensity and Glare Detection
 * Handles the logic to check for light and glare in the captured image.
 */
internal class GlareProcessor(
    @JvmField val dependencyGraph: AppDependencyGraph
) : ImageProcessor {

    /**
     * Set anew on every process call; closeProcess closes whichever instance was set last.
     */
    @JvmField
    var lightDetector: BarcodeAndLightProcessor?= null
    /**
     * Assigned only when a frame passes the light check, so it stays null until then. Its a_3
     * field holds the glare Model.
     */
    @JvmField
    var glareModel: r?= null

    @Throws(IOException::class)
    override fun process(bitmap: Bitmap, captureType: CaptureType): ProcessOutput {
        val scaledBitmap = bitmap.scale(SCALED_SIZE, SCALED_SIZE)

        lightDetector = BarcodeAndLightProcessor(dependencyGraph)

        // checkPassed in this metric tells whether the light model's output was above its
        // threshold.
        val lightResult = lightDetector!!.process(scaledBitmap, captureType)
        val isAuto = captureType == CaptureType.AUTO

        return if (lightResult.metric.checkPassed) {
            AppLogger.debug(TAG_GLARE, "Checking glare")
            val model = r()
            model.a_3 = dependencyGraph.glareModelProvider.value.provide()
            glareModel = model

            val tensorBuffer = TensorBuffer.createFixedSize(arrayOf<Int>(1, 3, 112, 112).toIntArray(), DataType.FLOAT32)
            tensorBuffer.loadBuffer(ImageUtils.bitmapToByteBufferGlare(scaledBitmap))
            val initialTime = System.currentTimeMillis()
            // Uses the same 1×3×112×112 input as the light model, but the glare decision reads
            // output feature 1 rather than feature 0.
            val outputs = process(model.a_3 as Model, tensorBuffer)
            AppLogger.debug(
                TAG_GLARE_ML,
                "GlareDetectorML - timeTaken: ${System.currentTimeMillis() - initialTime} | output1: [${outputs.getOutputFeature1AsTensorBufferArray().joinToString()}]"
            )
            val output1 = outputs.getOutputFeature1AsTensorBufferArray()

            // AUTO captures return the bitmap in glareBitmap, so it is recycled only for other
            // capture types.
            if (!isAuto) scaledBitmap.recycle()

            val metric = DetectionMetric(
                type = DetectionType.GLARE,
                checkPassed = output1[0] <= dependencyGraph.glareModelProvider.value.provide().confidence,
                confidence = 1.0 - output1[0],
                glareBitmap = scaledBitmap.takeIf { isAuto },
            )

            ProcessOutput(metric = metric)
        } else {
            AppLogger.warn(TAG_GLARE, "No need to check glare, there isn't enough light intensity")
            if (!isAuto) scaledBitmap.recycle()

            // When light is insufficient, the glare model is skipped and the check is reported as
            // passed with full confidence.
            val metric = DetectionMetric(
                type = DetectionType.GLARE,
                checkPassed = true,
                confidence = 1.0,
                glareBitmap = scaledBitmap.takeIf { isAuto },
            )

            ProcessOutput(metric = metric)
        }
    }

    override fun closeProcess() {
        lightDetector?.closeProcess()
        // The cast to Model matches what process stored in a_3, and nothing is closed here when no
        // frame reached the glare model.
        glareModel?.let { (it.a_3 as Model).model.close() }
    }

    companion object {
        private const val TAG_GLARE = "SDLT_GD"
        private const val TAG_GLARE_ML = "SDLT_GD_ML"
        private const val SCALED_SIZE = 112
    }
}
