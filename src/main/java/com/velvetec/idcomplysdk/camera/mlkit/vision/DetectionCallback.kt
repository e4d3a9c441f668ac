package com.velvetec.idcomplysdk.camera.mlkit.vision

/**
 * What an image analyzer reports for each analyzed frame: it passed detection, or it failed (for
 * the given reason, or none known).
 */
interface DetectionCallback {
    fun onSuccess()

    fun onError(error: DetectionError = DetectionError.UNKNOWN)
}
