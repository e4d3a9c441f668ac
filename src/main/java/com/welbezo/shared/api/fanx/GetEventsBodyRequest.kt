/*
 * Serializable holder of a channel, a segment, event filters and a market types list that may be
 * null.
 */
package com.welbezo.shared.api.fanx

import kotlinx.serialization.Serializable

@Serializable
data class GetEventsBodyRequest(
    val channel: String,
    val segment: String,
    val filters: List<GetEventFilter>,
    val marketTypes: List<String>?,
)
