/*
 * Holds one odds value as a decimal number and two text formats, with an index.
 */
package com.welbezo.shared.betslipdatasource.model

data class BetslipItemOdds(
    val index: Long,
    val decimal: Double,
    val fractional: String,
    val moneyLine: String
)
