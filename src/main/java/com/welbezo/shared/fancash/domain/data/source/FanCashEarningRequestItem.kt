/*
 * One bet sent to getEarningPotential, with its type, stake and id.
 */
package com.welbezo.shared.fancash.domain.data.source

data class FanCashEarningRequestItem(
    val fanCashBetType: FanCashBetType,
    val betAmount: Double,
    val betId: String,
)
