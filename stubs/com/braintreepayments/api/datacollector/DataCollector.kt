// Stand-in for Braintree v5 (com.braintreepayments.api datacollector), which no registry serves here: the device-data
// collector of a PayPal/Venmo deposit. It collects no device data: each collection answers DataCollectorResult.Failure
// saying so. The request types are the tree's own (DataCollectorRequest).
package com.braintreepayments.api.datacollector

import android.content.Context

/** The outcome of one device-data collection. */
sealed class DataCollectorResult {
    class Success(val deviceData: String) : DataCollectorResult()
    class Failure(val error: Exception) : DataCollectorResult()
}

/** Receives the outcome of [DataCollector.collectDeviceData]. */
fun interface DataCollectorCallback {
    fun onDataCollectorResult(result: DataCollectorResult)
}

class DataCollector(context: Context) {
    /** Collects nothing: the callback always gets a Failure, so callers carry on without device data. */
    fun collectDeviceData(context: Context, request: DataCollectorRequest, callback: DataCollectorCallback) {
        callback.onDataCollectorResult(
            DataCollectorResult.Failure(UnsupportedOperationException("Braintree device data collection is not available in this build"))
        )
    }
}
