/*
 * Holds one selection's odds as American, decimal and fractional strings, plus an integer index.
 */
package com.welbezo.shared.betslip.analytics.betselected.model

data class BetSelectedOdds(
    val oddsAmerican: String, 
    val oddsDecimal: String,
    val oddsFractional: String, 
    val oddsIndex: Int
)
