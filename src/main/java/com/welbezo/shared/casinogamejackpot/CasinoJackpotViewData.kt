/*
 * Holds a jackpot amount that is already formatted as display text.
 */
package com.welbezo.shared.casinogamejackpot

public data class CasinoJackpotViewData (
    val amount: String
)
