package com.velvetec.idcomplysdk.model

import android.graphics.Bitmap

/**
 * The host's callback for one capture: the captured or picked image, a cancel by the user, or an
 * error with its code and message.
 */
interface ICallback {
    fun onSuccess(data: Bitmap)

    fun onCanceled()

    fun onError(errorCode: String, errorMessage: String)
}
