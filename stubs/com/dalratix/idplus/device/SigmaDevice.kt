// Stand-in for the Dalratix Sigma device SDK (device fingerprint and session token): no device data is collected, and every session token request reports that the SDK is unavailable.
package com.dalratix.idplus.device

import com.dalratix.idplus.device.callback.SessionTokenCallback
import com.dalratix.idplus.device.error.SigmaDeviceError

object SigmaDevice {
    /** Answers with an error: without the SDK there is no device session to take a token from. */
    fun getSessionToken(callback: SessionTokenCallback) {
        callback.onError(SigmaDeviceError.UnknownError, "Sigma device SDK is not available")
    }
}
