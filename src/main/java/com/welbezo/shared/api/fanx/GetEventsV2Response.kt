/*
 * Serializable wrapper exposing event response data under a single results field.
 */
package com.welbezo.shared.api.fanx

import kotlinx.serialization.Serializable

@Serializable
data class GetEventsV2Response(
    val results: GetEventsResponseData
)
