/*
 * Starts ID document capture through the IDComply SDK and stores the captured image in the shared
 * IdComplyState. The document type and its side layout come from that state. backSide decides
 * whether the front or the back slot is written. startCapture first clears the current slot, then
 * builds the SDK configuration and hands over sdkCallback, which holds a reference back to this
 * view model. captureEvents is built from captureLiveData when the view model is created.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.captureid.viewmodel

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welbezo.shared.kyc.domain.idcomply.model.IDTypeSide
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdComplyState
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SingleLiveEvent
import com.velvetec.idcomplysdk.IDComplySDK
import com.velvetec.idcomplysdk.model.IdpvDocumentConfiguration
import com.velvetec.idcomplysdk.model.VerificationType
import com.welbezo.sportsbook.android.kyc.idcomply.core.utils.toJpegBytes
import org.koin.core.component.KoinComponent

internal class IdCaptureViewModel : ViewModel(), KoinComponent {

    /**
     * Resolved from Koin once, under a lock, so every later call shares one IdComplyState
     * instance.
     */
    internal val state by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<IdComplyState>() }

    internal val captureLiveData: MutableLiveData<CaptureIdState> = MutableLiveData()
    internal val captureEvents: SingleLiveEvent<CaptureIdState> =
        com.datadog.android.log.internal.logger.b.H(captureLiveData) as SingleLiveEvent<CaptureIdState>
    private val sdkCallback = CaptureIdCallback(this)

    /**
     * Set this before calling startCapture or setCapturedBitmap, because both read it; false
     * targets the front.
     */
    internal var backSide: Boolean = false

    internal fun isFrontBack(): Boolean = state.selectedDocument.idTypeSide == IDTypeSide.FRONT_BACK

    internal fun startCapture(context: Context) {
        // Clears the slot for the current side, so an image from an earlier attempt is not kept
        // while a new capture runs.
        setCapturedBitmap(null)

        val document = VerificationType.Document(
            state.selectedDocument.label(),
            backSide,
            isFrontBack()
        )

        // QR scanning is off, gallery picking follows the configuration's galleryUpload flag, and
        // SDK logging is on.
        val configuration = IdpvDocumentConfiguration.Builder()
            .setVerificationType(document)
            .setEnableQrCodeScan(false)
            .setEnablePhotoGalleryPicker(state.configuration.galleryUpload)
            .setEnableLogger(true)
            .build()

        IDComplySDK.startIDCapturing(context, configuration, sdkCallback)
    }

    /**
     * A null bitmap empties the slot; a non-null bitmap is stored as JPEG bytes in idBack or
     * idFront.
     */
    internal fun setCapturedBitmap(bitmap: Bitmap?) {
        if (backSide) {
            state.userDataHolder.idBack = bitmap?.toJpegBytes()
        } else {
            state.userDataHolder.idFront = bitmap?.toJpegBytes()
        }
    }

}
