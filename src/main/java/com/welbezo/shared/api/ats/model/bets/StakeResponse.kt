/*
 * Serializable stake with a numeric amount; fields missing from the decoded input take their
 * defaults.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

@Serializable
data class StakeResponse(
    val amount: Double = 0.0,
    val currency: String = ""
)
