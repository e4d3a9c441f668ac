/*
 * Declares the event lookup contract for the Fanatics client; unlike FanXApi, neither method has a
 * default body, so every implementation must supply both.
 */
package com.welbezo.shared.api.fanx

import com.welbezo.shared.api.fanx.model.fanatics.FilterAtsResponse
import com.welbezo.shared.core.DataResult

const val FANATICS_API_CLIENT = "FANATICS-API-CLIENT"

interface FanaticsApi {
    suspend fun getEvents(
        eventIds: List<String>,
        markets: List<String>? = null,
        marketIds: List<String>? = null
    ): DataResult<FilterAtsResponse, Unit>

    suspend fun getEventsV2(
        requestItems: List<GetEventsRequestItem>
    ): DataResult<GetEventsV2Response, Unit>
}
