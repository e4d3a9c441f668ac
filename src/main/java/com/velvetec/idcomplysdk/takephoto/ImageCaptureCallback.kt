/*
 * Receives CameraX capture results for the activity. A successful frame becomes an OnCaptureImage
 * action carrying the current capture rotation and a flag for whether the front lens is in use. An
 * error restores the capture screen so another attempt is possible.
 */
package com.velvetec.idcomplysdk.takephoto

import android.annotation.SuppressLint
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ImageCaptureCallback(private val activity: TakePhotoActivity) : ImageCapture.OnImageCapturedCallback() {

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCaptureSuccess(image: ImageProxy) {
        // The proxy is handed on unclosed, so whoever consumes the action must close it, as
        // CapturedImageFlow does.
        activity.viewModel.onAction(
            TakePhotoViewModel.Action.OnCaptureImage(
                imageProxy = image,
                rotation = activity.cameraManager.rotation,
                frontMode = activity.cameraManager.cameraMode == CameraSelector.LENS_FACING_FRONT
            )
        )
    }

    override fun onError(exception: ImageCaptureException) {
        activity.apply {
            val performJob = {
                viewBinding.llLoading.isVisible = false
                viewBinding.layoutCamera.btnCapture.isEnabled = true
            }
            // These UI changes run on the main dispatcher inside the activity's lifecycle scope,
            // so they are dropped if the activity is destroyed first.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(0L)
                performJob()
            }
        }
    }
}
