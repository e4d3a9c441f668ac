package com.welbezo.shared.casinogamehistory.domain.data.source.models

import kotlinx.serialization.Serializable

/**
 * One dealt card, shown as "<value> of <suit>", as in "7 of Clubs".
 */
@Serializable
data class CasinoGameHistoryCard(
    val value: String,
    val suit: String,
)
