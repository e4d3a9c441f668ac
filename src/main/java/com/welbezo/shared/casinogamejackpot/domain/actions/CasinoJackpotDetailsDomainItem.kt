/*
 * Holds one jackpot's identifiers, currency, amount and string timestamp as immutable data.
 */
package com.welbezo.shared.casinogamejackpot.domain.actions

data class CasinoJackpotDetailsDomainItem(
    val extJackpotId: String,
    val jurisdictionCode: String,
    val currency: String,
    val amount: Double,
    val timestamp: String,
)
