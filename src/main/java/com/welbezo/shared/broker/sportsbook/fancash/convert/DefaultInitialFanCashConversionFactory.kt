/*
 * Maps each conversion type to a hook. For BETSLIP it returns the one injected
 * BetslipFanCashConversionHook, so every create call shares that instance and its stored state.
 * Because the when is exhaustive, any new type needs its own branch.
 */
package com.welbezo.shared.broker.sportsbook.fancash.convert

import com.welbezo.shared.fancashconvertv2.providers.FanCashConversionHook
import com.welbezo.shared.fancashconvertv2.providers.InitialFanCashConversionFactory
import com.welbezo.shared.fancashconvertv2.providers.InitialFanCashConversionType

class DefaultInitialFanCashConversionFactory(
    private val betslipDelegate: BetslipFanCashConversionHook
) : InitialFanCashConversionFactory {

    override fun create(type: InitialFanCashConversionType): FanCashConversionHook {
        return when (type) {
            InitialFanCashConversionType.BETSLIP -> betslipDelegate
        }
    }
}
