/*
 * Maps an initial conversion type to its conversion hook.
 */
package com.welbezo.shared.fancashconvertv2.providers

interface InitialFanCashConversionFactory {
    fun create(type: InitialFanCashConversionType): FanCashConversionHook
}
