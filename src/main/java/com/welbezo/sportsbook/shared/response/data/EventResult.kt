/*
 * Serializable record of an event's names and score texts; every field may be null.
 */
package com.welbezo.sportsbook.shared.response.data

import kotlinx.serialization.Serializable

@Serializable
data class EventResult(
    val event: String?,
    val competition: String?,
    val category: String?,
    val sport: String?,
    val score: String?,
    val halfTimeScore: String?
)
