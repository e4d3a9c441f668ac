/*
 * Serializable body pairing a channel and segment with event request items.
 */
package com.welbezo.shared.api.fanx

import kotlinx.serialization.Serializable

@Serializable
data class GetEventsV2BodyRequest(
val channel: String,
val segment: String,
val requestItems: List<GetEventsRequestItem>
)
