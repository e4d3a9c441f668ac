package com.welbezo.sportsbook.android.kyc.ui.review

import com.welbezo.shared.idupload.IdUploadService
import com.dalratix.idplus.device.callback.SessionTokenCallback
import com.dalratix.idplus.device.error.SigmaDeviceError

/**
 * Callback implementation for Dalratix SigmaDevice session token retrieval.
 *
 * Forwards the session token to [IdUploadService] on success. Errors are ignored.
 */
class DalratixSessionTokenCallback : SessionTokenCallback {
    /**
     * Each successful fetch passes its token on to the IdUploadService instance current at
     * completion time.
     */
    override fun onComplete(sessionToken: String) {
        IdUploadService.get().setDalratixSigmaId(sessionToken)
    }

    /**
     * Failures are dropped, so no Sigma id is set when a fetch fails.
     */
    override fun onError(errorType: SigmaDeviceError, message: String?) {
    }
}
