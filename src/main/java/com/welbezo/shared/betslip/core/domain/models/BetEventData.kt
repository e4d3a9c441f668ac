/*
 * Holds the event a bet is on; only id and title are required, and the other fields default to
 * null or not in play.
 */
package com.welbezo.shared.betslip.core.domain.models

import kotlinx.datetime.Instant

data class BetEventData(
    val id: String,
    val title: String,
    val startTime: Instant? = null,
    val isInPlay: Boolean = false,
    val league: String? = null,
    val leagueName: String? = null,
    val sport: String? = null
)
