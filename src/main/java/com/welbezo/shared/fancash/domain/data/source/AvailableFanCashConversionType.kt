/*
 * Holds one conversion option with its rate, expiry days and minimum amount, plus whether it is
 * selected.
 */
package com.welbezo.shared.fancash.domain.data.source

import com.welbezo.shared.api.fanx.model.FanCashConversionType

data class AvailableFanCashConversionType(
    val bonusType: FanCashConversionType,
    val isSelected: Boolean,
    val conversionRate: Double,
    val isSpecialRate: Boolean,
    val expirationDays: Int,
    val minBonusAmount: Double,
)
