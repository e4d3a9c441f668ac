/*
 * Holds a same-game event's title, start instant and optional league name.
 */
package com.welbezo.shared.betslipparlay.domain.model

import kotlinx.datetime.Instant

data class ParlayItemSameGameEventData(
    val title: String,
    val startTime: Instant,
    val leagueName: String? = null
)
