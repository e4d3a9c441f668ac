/*
 * Serializable pairing of event filters with a keyMarkets flag that may be null.
 */
package com.welbezo.shared.api.fanx

import kotlinx.serialization.Serializable

@Serializable
data class GetEventsRequestItem(
    val filters: List<GetEventFilter>,
    val keyMarkets: Boolean?,
)
