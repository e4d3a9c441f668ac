/*
 * FanCash for one bet id; the other bet details default to null.
 */
package com.welbezo.shared.fancash.domain.data.source

data class FanCashEarningItem(
    val fanCash: Double,
    val betId: String,
    val betAmount: Double? = null,
    val betType: String? = null,
    val betTotalPrice: Double? = null,
    val earnRate: Double? = null,
)
