/*
 * Fits the shared photo-capture screen to document photos. The configuration from the intent and
 * the side it names choose the analyzer, camera resolution, overlay ratio, header texts and info
 * sheet. setupListeners builds the CameraXManager around that analyzer, and detection callbacks
 * redraw the rectangle overlay. onCaptureFailed stores the failed image's rotation on the
 * analyzer.
 */
package com.velvetec.idcomplysdk.takephoto

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.velvetec.idcomplysdk.R
import com.velvetec.idcomplysdk.camera.camerax.BaseImageAnalyzer
import com.velvetec.idcomplysdk.camera.camerax.CameraXManager
import com.velvetec.idcomplysdk.camera.mlkit.vision.BarcodeProcessor
import com.velvetec.idcomplysdk.camera.mlkit.vision.DetectionError
import com.velvetec.idcomplysdk.camera.mlkit.vision.DocumentObjectProcessor
import com.velvetec.idcomplysdk.camera.mlkit.vision.VisionConfig
import com.velvetec.idcomplysdk.dialog.InfoBottomSheetDialogFragment
import com.velvetec.idcomplysdk.model.IdpvDocumentConfiguration
import androidx.core.os.bundleOf

class TakeDocumentPhotoActivity : TakePhotoActivity() {
    /**
     * Returns true whatever captureAble holds.
     */
    override fun resolveCaptureAble(captureAble: Boolean) = true
    /**
     * This is read from the intent on every access, and DEFAULT_CONFIG is used when the extra is
     * missing.
     */
    override val configuration: IdpvDocumentConfiguration
        get() = intent.getParcelableExtra("idpv_extra_configuration") ?: IdpvDocumentConfiguration.DEFAULT_CONFIG

    override fun onCaptureFailed(imageRotation: Int) {
        (cameraManager.analyzer as? BaseImageAnalyzer<*>)?.rotationOffset = imageRotation
    }

    override fun drawOverlay(canvas: Canvas, paint: Paint) {
        val box = boundingBox
        val boundingPaint = VisionConfig.boundaryPaint.value
        // The rectangle is drawn twice, so the paint passed in lies on top of the boundary paint.
        canvas.drawRect(box, boundingPaint)
        canvas.drawRect(box, paint)
    }

    override fun onDetectionSucceeded() {
        updateOverlayGraphic(true)
    }

    override fun onDetectionFailed(error: DetectionError) {
        updateOverlayGraphic(false)
    }

    override val dimensionRatio: String
        get() {
            // The match is exact: "Passport" gives "85:125", while any other label, even
            // "passport" in lower case, gives "55:85".
            val isPassport = configuration.verificationType.label == "Passport"
            return when (isPassport) {
                true -> "85:125"
                else -> "55:85"
            }
        }

    override fun setupListeners() {

        // The back side is scanned for a QR code when enabled, otherwise the document itself is detected
        val analyzer = if (!isFrontSide && configuration.isEnableQrCodeScan) {
            BarcodeProcessor(graphicOverlay, this)
        } else {
            DocumentObjectProcessor(isFrontSide, this)
        }

        // This repeats the analyzer's condition so the barcode analyzer is always paired with
        // barcodeResolution. If only one condition changed, the analyzer and resolution would no
        // longer match.
        val resolution = if (!isFrontSide && configuration.isEnableQrCodeScan) VisionConfig.barcodeResolution else VisionConfig.defaultResolution

        // onCaptureFailed reaches the analyzer through this field.
        cameraManager = CameraXManager(
            activity = this,
            finderView = viewBinding.previewViewFinder,
            cameraMode = 1, // back camera
            analyzer = analyzer,
            resolution = resolution
        )
    }

    override fun setupViews() {
        val documentName = configuration.verificationType.label
        val documentType = configuration.verificationType
        // The three branches cover every combination, and a one-sided document ignores isBackSide.
        when {
            documentType.hasTwoSides && !documentType.isBackSide -> {
                viewBinding.layoutCamera.tvTitleHeader.text =
                    getString(R.string.idc_capture_photo_front_side_header_title, documentName).uppercase()
                viewBinding.layoutCamera.tvCaptureInstruction.text = getString(R.string.idc_capture_photo_front_side_instruction, documentName)
            }
            documentType.hasTwoSides && documentType.isBackSide -> {
                viewBinding.layoutCamera.tvTitleHeader.text =
                    getString(R.string.idc_capture_photo_back_side_header_title, documentName).uppercase()
                viewBinding.layoutCamera.tvCaptureInstruction.text = getString(R.string.idc_capture_photo_back_side_instruction, documentName)
            }
            !documentType.hasTwoSides -> {
                viewBinding.layoutCamera.tvTitleHeader.text = documentName.uppercase()
                viewBinding.layoutCamera.tvCaptureInstruction.text = getString(R.string.idc_capture_photo_one_side_instruction, documentName)
            }
        }

        // Both sides use the front-side button texts.
        viewBinding.layoutCamera.btnLeft.setText(R.string.idc_capture_photo_front_side_left_button)
        viewBinding.layoutCamera.btnRight.setText(R.string.idc_capture_photo_front_side_right_button)
        viewBinding.layoutCamera.btnRight.visibility =
            if (configuration.isEnablePhotoGalleryPicker) View.VISIBLE else View.GONE
    }

    override fun onCameraReady() {
        val titleRes: Int
        val descriptionRes: Int
        // This uses the same exact label test as dimensionRatio, so a passport gets no
        // side-specific title.
        if (configuration.verificationType.label == "Passport") {
            titleRes = R.string.idc_bottom_sheet_info_scan_passport_title
            descriptionRes = R.string.idc_bottom_sheet_info_scan_passport_description_2
        } else {
            titleRes =
                if (isFrontSide) R.string.idc_bottom_sheet_info_scan_id_front_side_title
                else R.string.idc_bottom_sheet_info_scan_id_back_side_title
            descriptionRes = R.string.idc_bottom_sheet_info_scan_id_dl_des
        }

        InfoBottomSheetDialogFragment().apply {
            // The subtitle and positive button are passed as null, so only the title and
            // description are set.
            arguments = bundleOf(
                "ARG_TITLE" to titleRes,
                "ARG_SUBTITLE" to null,
                "ARG_DESCRIPTION" to descriptionRes,
                "ARG_POSITIVEBUTTON" to null,
            )
            onPositiveAction = null
        }.showDialog(supportFragmentManager)
    }

    /**
     * This is true unless isBackSide is set, so a one-sided document counts as front.
     */
    val isFrontSide: Boolean
        get() = !configuration.verificationType.isBackSide
}
