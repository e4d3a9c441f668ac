package com.welbezo.sportsbook.shared.response

import kotlinx.serialization.Serializable

/**
 * One stake of a free bet: its amount and the currency it is given in.
 */
@Serializable
data class BonusStake(
    val amount: Double? = null,
    val currency: String? = null
)
