package com.velvetec.idcomplysdk.camera.camerax

import android.annotation.SuppressLint
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.Size
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.core.CameraInfo
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max

/**
 * A class for CameraX manager. Use this class to set up the initial sequence to start up camera.
 */
class CameraXManager(
    val activity: AppCompatActivity,
    val finderView: PreviewView,
    val cameraMode: Int,
    val analyzer: ImageAnalysis.Analyzer,
    val resolution: Size,
) {
    var retryCount: Int = 0
    /** Target rotation of a capture (degrees), set from the device orientation. */
    var rotation: Int = 0
    /**
     * One thread, so the analyzer handles frames one at a time and in order.
     */
    val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    lateinit var imageCapture: ImageCapture

    /**
     * Starts the CameraX manager
     */
    fun startCamera() {
        val future = ProcessCameraProvider.getInstance(activity.applicationContext)
        // Binding runs on the main thread once the provider is ready; the application context
        // keeps the provider from holding the activity.
        future.addListener(
            CameraBindTask(future, this),
            ContextCompat.getMainExecutor(
                activity,
            ),
        )
    }

    companion object {
        /**
         * Whether the camera has a monochrome or near-infrared sensor (Android Q and newer)
         * or the monochrome capability (Android P). Always false on older versions.
         */
        @SuppressLint("UnsafeOptInUsageError")
        internal fun supportsRawCapture(
            cameraXManager: CameraXManager,
            cameraInfo: CameraInfo,
        ): Boolean {
            val characteristics = Camera2CameraInfo.extractCameraCharacteristics(cameraInfo)
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val availableColorFilters =
                    characteristics.get(
                        CameraCharacteristics.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT,
                    )
                // A camera that reports no color filter arrangement counts as not raw.
                availableColorFilters != null &&
                    (
                        availableColorFilters ==
                            CameraCharacteristics.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT_MONO ||
                            availableColorFilters ==
                            CameraCharacteristics.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT_NIR
                    )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val capabilities =
                    characteristics.get(
                        CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                    )
                // Missing capabilities count as not monochrome.
                capabilities != null &&
                    capabilities.contains(
                        CameraCharacteristics
                            .REQUEST_AVAILABLE_CAPABILITIES_MONOCHROME,
                    )
            } else {
                false
            }
        }

        /**
         * Enforces a minimum zoom ratio of 0.8 on the camera bound to the image capture use case.
         */
        @SuppressLint("RestrictedApi")
        internal fun enforceMinimumZoom(cameraXManager: CameraXManager) {
            // Null when imageCapture is not bound to a camera or the zoom state has no value yet.
            val currentZoomRatio =
                cameraXManager.imageCapture
                    .camera
                    ?.cameraInfo
                    ?.zoomState
                    ?.value
                    ?.zoomRatio

            // If there is no camera the safe calls skip setting zoom. Otherwise the ratio is
            // raised to at least 0.8: 0.6 becomes 0.8, 1.5 stays 1.5, and an unknown current ratio
            // becomes 1.0.
            cameraXManager.imageCapture
                .camera
                ?.cameraControl
                ?.setZoomRatio(max(currentZoomRatio ?: 1.0F, 0.8F))
        }
    }
}
