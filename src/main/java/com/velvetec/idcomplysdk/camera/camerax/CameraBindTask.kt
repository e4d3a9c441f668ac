/*
 * Runs as the listener of the camera provider future from CameraXManager.startCamera. When the
 * provider is ready, it builds preview, analysis and capture use cases from the manager's
 * settings. It then binds them to the manager's activity on a camera with the requested lens
 * facing and no monochrome or near-infrared sensor. After binding, front cameras get a minimum
 * zoom ratio and the preview is attached to the manager's PreviewView. Binding errors are logged
 * and not rethrown.
 */
package com.velvetec.idcomplysdk.camera.camerax

import android.annotation.SuppressLint
import android.util.Log
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraFilter
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import com.google.common.util.concurrent.ListenableFuture

@SuppressLint("RestrictedApi")
internal class CameraBindTask(
    private val future: ListenableFuture<ProcessCameraProvider>,
    private val cameraXManager: CameraXManager,
) : () -> Unit {
    override fun invoke() {
        bindUseCases()
    }

    /** Declare and bind preview, capture and analysis use cases */
    @SuppressLint("RestrictedApi", "UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
    private fun bindUseCases() {
        // The listener runs only once the future has completed, so get returns without blocking.
        val cameraProvider: ProcessCameraProvider? = future.get()

        // Preview
        val preview =
            Preview
                .Builder()
                .build()

        // ImageAnalysis
        val imageAnalysis =
            ImageAnalysis
                .Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setTargetResolution(cameraXManager.resolution)
                .build()
                .also {
                    // The manager's single-thread executor runs analyze calls one at a time. With
                    // keep-only-latest, frames that arrive meanwhile are replaced by the newest
                    // one.
                    it.setAnalyzer(cameraXManager.cameraExecutor, cameraXManager.analyzer)
                }

        // ImageCapture
        cameraXManager.imageCapture =
            ImageCapture
                .Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                // We request aspect ratio but no resolution, letting
                // CameraX optimize for whatever specific resolution best fits our use cases
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .build()

        // The filter first drops cameras for which supportsRawCapture is true; requireLensFacing
        // then limits the rest to cameraMode.
        val cameraSelector =
            CameraSelector
                .Builder()
                .addCameraFilter(
                    // Drop the cameras reported by supportsRawCapture
                    CameraFilter(::filterNonRawCameras),
                )
                .requireLensFacing(cameraXManager.cameraMode)
                .build()

        // Failures here, such as no camera matching the selector, are logged and leave the caller
        // unaware.
        try {
            // Must unbind the use-cases before rebinding them
            cameraProvider?.unbindAll()

            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
            cameraProvider?.bindToLifecycle(
                cameraXManager.activity,
                cameraSelector,
                preview,
                cameraXManager.imageCapture,
                imageAnalysis,
            )

            // enforceMinimumZoom reads the camera from imageCapture, which is only attached after
            // bindToLifecycle succeeds, so this must follow the bind.
            if (cameraXManager.cameraMode == CameraSelector.LENS_FACING_FRONT) {
                CameraXManager.enforceMinimumZoom(cameraXManager)
            }

            // PERFORMANCE lets PreviewView use a SurfaceView where the device supports it.
            cameraXManager.finderView.implementationMode =
                PreviewView.ImplementationMode.PERFORMANCE

            preview.setSurfaceProvider(cameraXManager.finderView.surfaceProvider)
        } catch (exc: Exception) {
            Log.e("CameraXBasic", "Use case binding failed", exc)
        }
    }

    /**
     * Keeps only the cameras passing the check; the selector chooses among what this returns.
     */
    private fun filterNonRawCameras(cameraInfos: MutableList<CameraInfo>) = cameraInfos.filter { cameraInfo ->
        !CameraXManager.supportsRawCapture(cameraXManager, cameraInfo)
    }
}
