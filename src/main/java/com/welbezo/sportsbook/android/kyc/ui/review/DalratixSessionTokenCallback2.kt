/*
 * Receives the outcome of a Sigma device session-token request. A token is forwarded to the KYC
 * review interactor as a SetDalratixSigmaId action.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import com.welbezo.shared.kyc.KYCReviewInteractor
import com.welbezo.shared.kyc.handler.KYCReviewInputAction
import com.dalratix.idplus.device.callback.SessionTokenCallback
import com.dalratix.idplus.device.error.SigmaDeviceError
import timber.log.Timber

class DalratixSessionTokenCallback2(
    private val kycReviewInteractor: KYCReviewInteractor,
) : SessionTokenCallback {
    
    override fun onComplete(sessionToken: String) {
        kycReviewInteractor.itemSelected(
            KYCReviewInputAction.SetDalratixSigmaId(sessionToken)
        )
    }
    
    /**
     * An error is only logged and never reaches the interactor.
     */
    override fun onError(errorType: SigmaDeviceError, message: String?) {
        Timber.tag("SigmaDevice")
        Timber.i("Error obtaining session token: %s", message)
    }
}
