/*
 * Describes one conversion target: its currency, balance, rate, selection and special-rate flags,
 * expiry days and minimum bonus amount.
 */
package com.welbezo.shared.fancashconvertv2

data class FanCashConvertV2Destination(
    val currency: FanCashConvertCurrency,
    val currentBalance: Double,
    val conversionRate: Double,
    val isSelected: Boolean,
    val isSpecialRate: Boolean,
    val expirationDays: Int,
    val minBonusAmount: Double,
)
