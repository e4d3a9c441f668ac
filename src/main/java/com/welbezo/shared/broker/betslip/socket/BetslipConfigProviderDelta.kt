package com.welbezo.shared.broker.betslip.socket

import com.welbezo.shared.featureconfig.domain.model.BetPlacementKillSwitchConfig
import com.welbezo.shared.featureconfig.domain.model.BetslipOffersConfig
import com.welbezo.shared.featureconfig.domain.model.DynamicDollarAmounts
import com.welbezo.shared.featureconfig.domain.model.PartialBonusBetsConfig

/**
 * This data class represents the delta used to build the BetslipConfigProvider
 */
internal data class BetslipConfigProviderDelta(
    val betslipOffersConfig: BetslipOffersConfig,
    val dynamicDollarAmounts: DynamicDollarAmounts,
    val partialBonusBetsConfig: PartialBonusBetsConfig,
    val maxNumberOfLegsInBetslip: Int,
    val betPlacementKillSwitchConfigProviderDelta: BetPlacementKillSwitchConfig
)
