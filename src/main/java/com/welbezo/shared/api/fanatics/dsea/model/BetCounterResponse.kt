/*
 * Maps string keys to per-event bet counters; a missing events field decodes to an empty map.
 */
package com.welbezo.shared.api.fanatics.dsea.model

import kotlinx.serialization.Serializable

@Serializable
data class BetCounterResponse(
    val events: Map<String, BetCounterEventResponse> = mapOf()
)
