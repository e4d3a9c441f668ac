/*
 * Stores one price in several forms: an index, a decimal value, and fractional and money line
 * strings.
 */
package com.welbezo.shared.betslipdatasource.domain.model

data class DomainBetslipItemOdds(
    val index: Long,
    val decimal: Double,
    val fractional: String,
    val moneyLine: String,
)
