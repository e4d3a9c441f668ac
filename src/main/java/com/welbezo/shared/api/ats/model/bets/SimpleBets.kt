/*
 * Serializable wrapper for a required bet list of SimpleBet entries, which may be empty.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

@Serializable
data class SimpleBets(
    val bet: List<SimpleBet>
)
