/*
 * Exposes an optional initial amount and a suspending callback for finished conversions.
 */
package com.welbezo.shared.fancashconvertv2.providers

interface FanCashConversionHook {
    val initialAmount: Double?
    suspend fun conversionCompleted(fromFancashAmount: Double, toBonusBetAmount: Double)
}
