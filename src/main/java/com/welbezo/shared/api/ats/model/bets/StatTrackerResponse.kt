/*
 * Holds one decoded stat-tracker message: messageType, statId, marketId, eventId and selectionId
 * must be present when decoding, while any other absent field takes its declared default.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

@Serializable
data class StatTrackerResponse(
    val messageType: String,
    val statId: String,
    val marketId: Long,
    val eventId: String,
    val selectionId: Long,
    val state: String? = null,
    val target: Double = 0.0,
    val current: Double? = null,
    val lastUpdated: Long? = null,
    val selectionType: String? = null,
    val tracked: Boolean? = null,
    val unitType: String? = ""
)
