/*
 * Starts the IDComplySDK selfie capture and exposes screen state through LiveData.
 * startSelfieCapture clears any stored selfie, then builds a configuration whose gallery picker
 * follows the injected configuration. It hands the SDK a callback object built around this view
 * model. emitUiState is how new SelfieState values reach observers.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selfie.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdComplyState
import com.datadog.android.log.internal.logger.b
import com.velvetec.idcomplysdk.IDComplySDK
import com.velvetec.idcomplysdk.model.IdpvConfiguration
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class SelfieViewModel : ViewModel(), KoinComponent {

    /**
     * Resolved from Koin on first access, so the shared IdComplyState is looked up once per view
     * model.
     */
    internal val deps by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get<IdComplyState>() }

    private val uiStateLiveData = MutableLiveData<SelfieState>()
    val uiStateFlow = b.H(uiStateLiveData)

    fun startSelfieCapture(context: Context) {
        // Cleared before capture so a selfie from an earlier attempt does not remain once a new
        // capture starts.
        deps.userDataHolder.selfie = null
        val configuration = IdpvConfiguration.Builder()
            .setEnablePhotoGalleryPicker(deps.configuration.galleryUpload)
            .build()

        IDComplySDK.startSelfieCapturing(context, configuration, selfieResultCallback)
    }

    fun emitUiState(uiState: SelfieState) {
        // Assigning value must happen on the main thread; LiveData requires postValue from other
        // threads.
        uiStateLiveData.value = uiState
    }

    // Receives the result of the selfie capture from the SDK
    private val selfieResultCallback = SelfieCaptureCallback(this)
}
