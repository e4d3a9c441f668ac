/*
 * Serializable grouping of an event name, a Long event time and a selection name.
 */
package com.welbezo.sportsbook.shared.response

import kotlinx.serialization.Serializable

@Serializable
data class BetPartPlacementResult(
    val eventName: String,
    val eventTime: Long,
    val selectionName: String
)
