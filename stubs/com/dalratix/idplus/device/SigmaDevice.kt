// Stand-in for the Dalratix Sigma device SDK (device fingerprint and session token), which no registry serves: no device
// data is collected, and initialization and every session token request report that the SDK is unavailable.
package com.dalratix.idplus.device

import android.content.Context
import com.dalratix.idplus.device.callback.SessionTokenCallback
import com.dalratix.idplus.device.error.SigmaDeviceError

object SigmaDevice {
    /** Answers with an error: without the SDK there is no device session to start with [sdkKey]. */
    fun initializeSDK(context: Context, sdkKey: String, callback: SessionTokenCallback) {
        callback.onError(SigmaDeviceError.UnknownError, "Sigma device SDK is not available")
    }

    /** Answers with an error: without the SDK there is no device session to take a token from. */
    fun getSessionToken(callback: SessionTokenCallback) {
        callback.onError(SigmaDeviceError.UnknownError, "Sigma device SDK is not available")
    }
}
