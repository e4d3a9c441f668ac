/*
 * Holds one jackpot's amount in its currency, with a jurisdiction code and an unparsed timestamp
 * string.
 */
package com.welbezo.shared.casino.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Jackpot(
    val extJackpotId: String,
    val jurisdictionCode: String,
    val currency: String,
    val amount: Double,
    val timestamp: String,
)
