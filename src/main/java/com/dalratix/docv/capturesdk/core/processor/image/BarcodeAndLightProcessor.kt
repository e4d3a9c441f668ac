/*
 * Runs one of two per-frame checks and reports the result as one DetectionMetric inside a
 * ProcessOutput; the constructor used decides which check. Mode 0 hands the bitmap to an ML Kit
 * BarcodeScanner and blocks for up to 500 ms. Mode 1 scales the frame to 112×112, runs the light
 * intensity TensorFlow Lite model from the dependency graph, and compares its first output with
 * that model's confidence threshold. Both process and closeProcess read mode to decide how to cast
 * delegate, so the two fields must always agree. closeProcess closes the scanner or the model.
 */
package com.dalratix.docv.capturesdk.core.processor.image

import android.graphics.Bitmap
import android.util.Log
import androidx.core.graphics.scale
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage
import com.dalratix.docv.capturesdk.common.logger.AppLogger
import com.dalratix.docv.capturesdk.common.utils.ImageUtils
import com.dalratix.docv.capturesdk.common.utils.getOutputFeature0AsTensorBufferArray
import com.dalratix.docv.capturesdk.common.utils.process
import com.dalratix.docv.capturesdk.core.extractor.model.BarcodeResult
import com.dalratix.docv.capturesdk.core.pipeline.model.CaptureType
import com.dalratix.docv.capturesdk.core.processor.interfaces.ImageProcessor
import com.dalratix.docv.capturesdk.core.processor.model.DetectionMetric
import com.dalratix.docv.capturesdk.core.processor.model.DetectionType
import com.dalratix.docv.capturesdk.core.processor.model.ProcessOutput
import com.dalratix.docv.capturesdk.di.AppDependencyGraph
import com.dalratix.docv.capturesdk.feature.scanner.data.DetectionCallback
import org.tensorflow.lite.DataType
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Barcode detection (mode 0, no-arg constructor) or ML light intensity detection
 * (mode 1, dependency graph constructor).
 */
internal class BarcodeAndLightProcessor : ImageProcessor {

    /**
     * Chooses the branch in process and closeProcess: 0 means barcode reading, and any other value
     * means the light model path.
     */
    @JvmField
    val mode: Int

    /**
     * In mode 0 this is an object whose b_2 field is cast to BarcodeScanner; in mode 1 it is the
     * AppDependencyGraph.
     */
    @JvmField
    val delegate: Any

    constructor() {
        mode = 0
        delegate = com.datadog.android.trace.a(6)
    }

    constructor(dependencyGraph: AppDependencyGraph) {
        mode = 1
        delegate = dependencyGraph
    }

    @Throws(IOException::class)
    override fun process(bitmap: Bitmap, captureType: CaptureType): ProcessOutput {
        return when (mode) {
            0 -> {
                val barcodeReader = this.delegate as com.datadog.android.trace.a
                AppLogger.debug(TAG_BARCODE, "readBlocking called at: ${System.currentTimeMillis()}")
                val image = InputImage.fromBitmap(bitmap, 0)
                // ML Kit returns a Task immediately, and the result is awaited on the calling
                // thread below, so this path must not run on the main thread.
                val task = (barcodeReader.b_2 as BarcodeScanner).process(image)
                val readResult: Pair<BarcodeResult?, Boolean> = try {
                    // Tasks.await throws when the 500 ms limit passes or the task fails, and the
                    // catch below turns either case into a failed check.
                    val barcodes = Tasks.await(task, 500L, TimeUnit.MILLISECONDS)
                    AppLogger.debug(TAG_BARCODE, "readBlocking resumed at: ${System.currentTimeMillis()}")
                    // A frame counts as having a barcode when the scanner returned at least one
                    // result.
                    Pair(com.datadog.android.trace.a.r(barcodes), barcodes.size > 0)
                } catch (e: Throwable) {
                    AppLogger.debug(
                        TAG_BARCODE,
                        "readBlocking failure called at: ${System.currentTimeMillis()} : Message: ${e.localizedMessage}" +
                                ", Exception: ${Log.getStackTraceString(e)}"
                    )
                    // Failures are not rethrown; any exception, timeout included, becomes "no
                    // barcode".
                    Pair(null, false)
                }
                val barcodeDetected = readResult.second
                val metric = DetectionMetric(
                    type = DetectionType.BARCODE,
                    checkPassed = barcodeDetected,
                    detectionCallback = DetectionCallback.BARCODE_NOT_FOUND.takeIf { !barcodeDetected }
                )
                ProcessOutput(metric = metric)
            }

            else -> {
                // Scaling to SCALED_SIZE makes the frame match the 112×112 spatial size in the
                // tensor shape below.
                val scaledBitmap = bitmap.scale(SCALED_SIZE, SCALED_SIZE)
                val dependencyGraph = this.delegate as AppDependencyGraph
                val model = dependencyGraph.lightIntensityModelProvider.value.provide()

                // The fixed shape holds 3 × 112 × 112 = 37,632 float values, which is 150,528
                // bytes of FLOAT32 data.
                val tensorBuffer = TensorBuffer.createFixedSize(arrayOf<Int>(1, 3, 112, 112).toIntArray(), DataType.FLOAT32)
                tensorBuffer.loadBuffer(ImageUtils.bitmapToByteBufferGlare(scaledBitmap))
                val initialTime = System.currentTimeMillis()
                val outputs = process(model, tensorBuffer)
                AppLogger.debug(
                    TAG_LIGHT,
                    "LightIntensityDetectorML - timeTaken: ${System.currentTimeMillis() - initialTime}" +
                            " | outputs: [${outputs.getOutputFeature0AsTensorBufferArray().joinToString()}]"
                )
                val output1 = outputs.getOutputFeature0AsTensorBufferArray()
                scaledBitmap.recycle()

                // The comparison is strict, so light passes only above the threshold. For example,
                // with a threshold of 0.5, an output of 0.62 passes and an output of exactly 0.5
                // fails.
                val metric = DetectionMetric(
                    type = DetectionType.GLARE,
                    checkPassed = dependencyGraph.lightIntensityModelProvider.value.provide().confidence < output1[0],
                )
                ProcessOutput(metric = metric)
            }
        }

    }

    override fun closeProcess() {
        when (mode) {
            0 -> {
                ((this.delegate as com.datadog.android.trace.a).b_2 as BarcodeScanner).close()
            }

            else -> {
                // Closes the underlying model of the Model taken from the light intensity
                // provider.
                val model = (this.delegate as AppDependencyGraph).lightIntensityModelProvider.value.provide()
                model.model.close()
            }
        }
    }

    companion object {
        private const val SCALED_SIZE = 112
        private const val TAG_BARCODE = "SDLT_BR_MLK"
        private const val TAG_LIGHT = "SDLT_LID_ML"
    }
}
