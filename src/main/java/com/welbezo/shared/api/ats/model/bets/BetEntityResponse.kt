package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

/**
 * One entity a bet part refers to (its selection, event, sport, market or a competitor). Only id
 * and name are required; code is sent for markets and stats for selections that are tracked.
 */
@Serializable
data class BetEntityResponse(
    val id: Long,
    val name: String,
    val code: String? = null,
    val stats: List<StatTrackerResponse> = emptyList(),
)
