package com.velvetec.idcomplysdk.camera.mlkit.vision

import com.velvetec.idcomplysdk.R

/**
 * Why a frame did not pass detection, with the instruction shown for it (null where the screen
 * shows none).
 */
enum class DetectionError(val messageResId: Int?) {
    NO_FACES(R.string.idc_capture_photo_selfie_detect_error_no_faces),
    OUT_OF_BOX(R.string.idc_capture_photo_selfie_detect_error_out_of_box),
    FACE_TOO_SMALL(R.string.idc_capture_photo_selfie_detect_error_small_face),
    UNKNOWN(null),
}
