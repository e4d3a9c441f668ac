package com.welbezo.shared.api.fanatics.dsea

import com.welbezo.shared.api.fanatics.dsea.model.BetCounterResponse
import com.welbezo.shared.core.DataResult

/**
 * Koin binds DefaultFanaticsDseaApi to this type as a single shared instance.
 */
interface FanaticsDseaApi {
    // Implementations must override this; the default is not implemented.
    suspend fun getBetCounterForEvents(
        pageRef: String?,
        eventIds: List<String>,
    ): DataResult<BetCounterResponse, Unit> = TODO()
}
