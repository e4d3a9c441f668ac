/*
 * Fits the shared photo-capture screen to selfies. The front camera feeds a FaceProcessor, and
 * detection callbacks redraw an oval overlay and replace the instruction text. onCameraReady opens
 * an info sheet with title, subtitle and description. Unlike the document screen, the texts, ratio
 * and resolution are fixed, and only the gallery button's visibility depends on the configuration.
 */
package com.velvetec.idcomplysdk.takephoto

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.velvetec.idcomplysdk.R
import com.velvetec.idcomplysdk.camera.camerax.CameraXManager
import com.velvetec.idcomplysdk.camera.mlkit.vision.DetectionError
import com.velvetec.idcomplysdk.camera.mlkit.vision.FaceProcessor
import com.velvetec.idcomplysdk.camera.mlkit.vision.VisionConfig
import com.velvetec.idcomplysdk.dialog.InfoBottomSheetDialogFragment
import com.velvetec.idcomplysdk.model.IdpvConfiguration
import androidx.core.os.bundleOf

class TakeSelfieActivity : TakePhotoActivity() {

    override fun onCaptureFailed(imageRotation: Int) {
        // Nothing to adjust for selfie capture
    }

    override fun onDetectionSucceeded() {
        updateOverlayGraphic(true)
        val text = getString(R.string.idc_capture_photo_selfie_detect_success)
        // A later failure that carries a message overwrites this text again.
        viewBinding.layoutCamera.tvCaptureInstruction.text = text
    }

    override fun onDetectionFailed(error: DetectionError) {
        updateOverlayGraphic(false)
        // Without a message resource the previous text stays, so the success message can remain
        // shown after detection fails.
        if (error.messageResId != null) {
            val text = getString(error.messageResId)
            viewBinding.layoutCamera.tvCaptureInstruction.text = text
        }
    }

    override fun drawOverlay(canvas: Canvas, paint: Paint) {
        val box = boundingBox
        val boundingPaint = VisionConfig.boundaryPaint.value
        // The oval is inscribed in the box and drawn twice, with the passed paint on top of the
        // boundary paint.
        canvas.drawOval(box, boundingPaint)
        canvas.drawOval(box, paint)
    }

    override val configuration: IdpvConfiguration
        get() = intent.getParcelableExtra("idpv_extra_configuration") ?: IdpvConfiguration()
    /**
     * The ratio is fixed and set once, unlike the document screen, which computes it from the
     * verification type.
     */
    override val dimensionRatio = "1:1.4"

    override fun setupListeners() {
        // The analyzer and resolution do not depend on the configuration.
        cameraManager = CameraXManager(
            activity = this,
            finderView = viewBinding.previewViewFinder,
            cameraMode = 0, // front camera
            analyzer = FaceProcessor(this),
            resolution = VisionConfig.defaultResolution
        )
    }

    override fun setupViews() {
        viewBinding.layoutCamera.tvTitleHeader.setText(R.string.idc_capture_photo_selfie_header_title)
        viewBinding.layoutCamera.btnLeft.setText(R.string.idc_capture_photo_selfie_left_button)
        viewBinding.layoutCamera.tvCaptureInstruction.setText(R.string.idc_capture_photo_selfie_instruction)
        viewBinding.layoutCamera.btnRight.setText(R.string.idc_capture_photo_selfie_right_button)
        viewBinding.layoutCamera.btnRight.visibility =
            if (configuration.isEnablePhotoGalleryPicker) View.VISIBLE else View.GONE
    }

    override fun onCameraReady() {
        val titleRes = R.string.idc_bottom_sheet_info_take_selfie_flow_info_title
        val subtitleRes = R.string.idc_bottom_sheet_info_take_selfie_flow_info_title_des
        val descriptionRes = R.string.idc_bottom_sheet_info_take_selfie_flow_info_des
        InfoBottomSheetDialogFragment().apply {
            // All three texts are set, and the positive button is passed as null.
            arguments = bundleOf(
                "ARG_TITLE" to titleRes,
                "ARG_SUBTITLE" to subtitleRes,
                "ARG_DESCRIPTION" to descriptionRes,
                "ARG_POSITIVEBUTTON" to null,
            )
            onPositiveAction = null
        }.showDialog(supportFragmentManager)
    }
}
