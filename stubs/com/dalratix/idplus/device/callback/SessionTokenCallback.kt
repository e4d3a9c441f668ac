// Stand-in for the Dalratix Sigma device SDK: the callback a session token request answers through.
package com.dalratix.idplus.device.callback

import com.dalratix.idplus.device.error.SigmaDeviceError

interface SessionTokenCallback {
    fun onComplete(sessionToken: String)

    fun onError(errorType: SigmaDeviceError, message: String?)
}
