package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid.viewmodel

import android.graphics.Bitmap
import com.velvetec.idcomplysdk.model.ICallback

/**
 * The capture SDK's answer for one side of the document: the image is stored for that side and
 * shown for confirmation (asking for the back side next when the front of a two-sided document was
 * taken); an error is shown; a cancel leaves the screen as it is.
 */
internal class CaptureIdCallback(private val viewModel: IdCaptureViewModel) : ICallback {
    override fun onSuccess(data: Bitmap) {
        viewModel.setCapturedBitmap(data)
        val needsBackSide = viewModel.isFrontBack() && !viewModel.backSide
        viewModel.captureLiveData.postValue(CapturedImage(data, needsBackSide, viewModel.state.selectedDocument.label()))
    }

    override fun onCanceled() {
    }

    override fun onError(errorCode: String, errorMessage: String) {
        viewModel.captureLiveData.postValue(ErrorMessage(errorMessage))
    }
}
