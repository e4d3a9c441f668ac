/*
 * Serializable wrapper around a list of Bet; decoding fails when the bet key is absent.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

@Serializable
data class Bets(
    val bet: List<Bet>,
)
