/*
 * Runs one camera frame through the scan pipeline and turns the result into a detection callback
 * for the ScannerViewModel. A null frame is ignored. A frame is processed synchronously on the
 * calling thread with CaptureType.AUTO_ANALYSIS and recycled right after. The view model gets the
 * corner metric and the chosen callback, and an auto capture is started when the callback is
 * CAPTURING.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel

import android.graphics.Bitmap
import com.dalratix.docv.capturesdk.common.logger.AppLogger
import com.dalratix.docv.capturesdk.common.utils.Utils
import com.dalratix.docv.capturesdk.core.pipeline.model.CaptureType
import com.dalratix.docv.capturesdk.core.pipeline.model.ScanType
import com.dalratix.docv.capturesdk.core.processor.model.DetectionType
import com.dalratix.docv.capturesdk.core.processor.model.Output
import com.dalratix.docv.capturesdk.feature.scanner.data.DetectionCallback
import kotlin.Pair

internal class FrameAnalysisHandler(private val viewModel: ScannerViewModel) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        analyzeFrame(bitmap)
    }

    private fun analyzeFrame(bitmap: Bitmap?) {
        bitmap?.let {
            val scanType: ScanType = viewModel.scanType
            val width = it.width
            val height = it.height
            val bytes = Utils.getBytesToHr(it.byteCount)
            val thread = Thread.currentThread().name
            AppLogger.verbose(
                "SDLT_SVM",
                "$scanType frame received: $width" + "x$height | $bytes | on thread: $thread"
            )
            // The first call resolves the lazily created scan processor, so that frame also pays
            // its setup cost.
            val scanProcessor = viewModel.lazyScanProcessor.value
            val startTime = System.currentTimeMillis()
            AppLogger.verbose("SDLT_FA", "Starting process on thread: " + Thread.currentThread().name)
            val output: Output = scanProcessor.pipeline.process(it, CaptureType.AUTO_ANALYSIS)
            AppLogger.verbose("SDLT_FA", "totalTimeTaken: " + (System.currentTimeMillis() - startTime))
            // The bitmap is recycled once processing returns; nothing after this line may read its
            // pixels, and the output must not rely on them.
            it.recycle()
            val callback: DetectionCallback
            // Callback choice: a failed result maps its first failing metric through
            // Utils.getDetectionCallback and falls back to NOT_PROCESSING on null. A failed result
            // with no failing metric also gives NOT_PROCESSING. Only a successful result gives
            // CAPTURING.
            if (!output.finalStatus) {
                AppLogger.warn("SDLT_FA", "status failed, sending not processing")
                val failedMetric =
                    output.metrics.firstOrNull { metric -> !metric.checkPassed }
                if (failedMetric != null) {
                    AppLogger.verbose("SDLT_FA", "sending specific warning for $failedMetric")
                    callback = Utils.getDetectionCallback(failedMetric) ?: run {
                        AppLogger.verbose("SDLT_FA", "sending generic warning")
                        DetectionCallback.NOT_PROCESSING
                    }
                } else {
                    AppLogger.verbose("SDLT_FA", "sending generic warning")
                    callback = DetectionCallback.NOT_PROCESSING
                }
            } else {
                AppLogger.info("SDLT_FA", "output.finalStatus is success - going for auto capture")
                callback = DetectionCallback.CAPTURING
            }
            // The metrics are copied to a list and paired with the callback, so the steps below
            // read a snapshot of them.
            val processResult = Pair(output.metrics.toList(), callback)
            AppLogger.verbose("SDLT_SVM", "frame analysed on thread: " + Thread.currentThread().name)
            // This is null when no metric has detection type CORNER, and null is passed on as it
            // is.
            val cornerMetric =
                processResult.first.firstOrNull { metric -> metric.detectionType == DetectionType.CORNER }
            viewModel.updateCornerMetric(cornerMetric)
            val iLog = processResult.second
            AppLogger.verbose("SDLT_SVM", "sendNotProcessing :$iLog")
            // The callback goes out before any capture starts, so CAPTURING is delivered ahead of
            // initiateCapture.
            viewModel.detectionCallbackData.i(iLog)
            if (processResult.second == DetectionCallback.CAPTURING) {
                AppLogger.info(
                    "SDLT_SVM",
                    "\n++++++++ INITIATING AUTO CAPTURE! +++++++"
                )
                // An auto capture starts on every frame that yields CAPTURING; this handler keeps
                // no guard against repeats.
                viewModel.initiateCapture(3, CaptureType.AUTO)
            }
        }
    }
}
