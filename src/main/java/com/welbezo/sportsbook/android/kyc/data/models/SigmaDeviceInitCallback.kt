package com.welbezo.sportsbook.android.kyc.data.models

import com.dalratix.idplus.device.callback.SessionTokenCallback
import com.dalratix.idplus.device.error.SigmaDeviceError
import timber.log.Timber

/**
 * Answers the Dalratix device SDK's initialization, logging how long it took from
 * [startTimeMillis], the moment initialization began.
 */
class SigmaDeviceInitCallback(private val startTimeMillis: Long) : SessionTokenCallback {

    override fun onComplete(sessionToken: String) {
        Timber.tag("SigmaDevice").i("SDK initialized in %d ms", System.currentTimeMillis() - startTimeMillis)
    }

    /**
     * Errors are only logged; the KYC flow goes on without a device session.
     */
    override fun onError(errorType: SigmaDeviceError, message: String?) {
        Timber.tag("SigmaDevice").i("SDK initialization failed after %d ms: %s", System.currentTimeMillis() - startTimeMillis, message)
    }
}
