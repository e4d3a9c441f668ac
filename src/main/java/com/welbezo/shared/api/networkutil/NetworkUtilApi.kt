package com.welbezo.shared.api.networkutil

import com.welbezo.shared.core.DataResult

/**
 * Interface definition for the network api.
 */
interface NetworkUtilApi {
    /**
     * The error type is Unit, so a failure carries no detail.
     */
    suspend fun getIPAddress(): DataResult<String, Unit>
}
