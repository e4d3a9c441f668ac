/*
 * Serializable payload for a My Bets toggle: string fields default to empty strings, the leg count
 * to 0, and eventState to null.
 */
package com.welbezo.shared.cards.domain.analytics

import kotlinx.serialization.Serializable

@Serializable
data class ToggleMyBetsAnalytics(
    val cashoutPrice: String? = "",
    val wager: String? = "",
    val totalPayout: String? = "",
    val betType: String? = "",
    val betId: String? = "",
    val odds: String? = "",
    val numberOfParlayLegs: Int = 0,
    val eventState: String? = null,
)
