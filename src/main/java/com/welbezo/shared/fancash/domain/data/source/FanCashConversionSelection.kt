/*
 * Describes a chosen conversion: source amount, rate, destination currency and expiry.
 */
package com.welbezo.shared.fancash.domain.data.source

import com.welbezo.shared.api.fanx.model.FanCashConversionType

data class FanCashConversionSelection(
    val fromAmount: Double,
    val conversionRate: Double,
    val destinationCurrency: FanCashConversionType,
    val expirationDays: Int,
){
    /**
     * Computed at construction, so copy() recomputes it; for example, 100.0 at rate 0.5 gives
     * 50.0.
     */
    val toAmount: Double = fromAmount * conversionRate
}
