/*
 * Pairs a FanCashBetType with its Double earnRate, and gets value equality from being a data
 * class.
 */
package com.welbezo.shared.fancash.domain.data.source

data class Rate(
    val fanCashBetType: FanCashBetType,
    val earnRate: Double,
)
