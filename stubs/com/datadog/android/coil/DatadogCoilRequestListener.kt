// Stand-in for DatadogCoilRequestListener of Datadog's dd-sdk-android-coil, which no registry serves
// at the version of the rest of Datadog (2.26.2): a Coil request that fails is reported to the RUM
// monitor as an error, with the requested data.
package com.datadog.android.coil

import coil.request.ErrorResult
import coil.request.ImageRequest
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumErrorSource

class DatadogCoilRequestListener : ImageRequest.Listener {
    override fun onError(request: ImageRequest, result: ErrorResult) {
        GlobalRumMonitor.get().addError(
            "Coil request error",
            RumErrorSource.SOURCE,
            result.throwable,
            mapOf("request_path" to request.data.toString())
        )
    }
}
