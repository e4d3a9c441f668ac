package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selfie.viewmodel

import android.graphics.Bitmap
import com.velvetec.idcomplysdk.model.ICallback
import com.welbezo.sportsbook.android.kyc.idcomply.core.utils.toJpegBytes

/**
 * The capture SDK's answer for the selfie: the image is stored for the submission and shown for
 * confirmation; a cancel or an error leaves the screen on its capture panel.
 */
internal class SelfieCaptureCallback(private val viewModel: SelfieViewModel) : ICallback {
    override fun onSuccess(data: Bitmap) {
        viewModel.deps.userDataHolder.selfie = data.toJpegBytes()
        viewModel.emitUiState(SelfieCapturedState(data))
    }

    override fun onCanceled() {
    }

    override fun onError(errorCode: String, errorMessage: String) {
    }
}
