/*
 * Receives the device session token through SessionTokenCallback and feeds it into the KYC review
 * flow via the interactor's itemSelected. An error only logs its message under the SigmaDevice
 * tag, so the interactor gets no action on failure.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import com.welbezo.shared.kyc.KYCUnifiedInteractor
import com.welbezo.shared.kyc.handler.KYCUnifiedInputAction
import com.dalratix.idplus.device.callback.SessionTokenCallback
import com.dalratix.idplus.device.error.SigmaDeviceError
import timber.log.Timber

/**
 * Passes the Sigma device session token to the interactor as a SetDalratixSigmaId review action.
 */
class SessionTokenHandler(
    private val interactor: KYCUnifiedInteractor,
) : SessionTokenCallback {
    override fun onComplete(sessionToken: String) {
        interactor.itemSelected(KYCUnifiedInputAction.Review.SetDalratixSigmaId(sessionToken))
    }

    override fun onError(errorType: SigmaDeviceError, message: String?) {
        Timber.tag("SigmaDevice").i("Error obtaining session token: %s", message)
    }
}
