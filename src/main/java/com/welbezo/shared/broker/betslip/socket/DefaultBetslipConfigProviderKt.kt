/*
 * Maps the feature-configuration kill switch model onto the betslip core model of the same name,
 * copying the global block flag and the three blocked id collections unchanged.
 */
@file:JvmName("DefaultBetslipConfigProviderKt")

package com.welbezo.shared.broker.betslip.socket

import com.welbezo.shared.betslip.core.domain.config.BetPlacementKillSwitchConfig
import com.welbezo.shared.featureconfig.domain.model.BetPlacementKillSwitchConfig as FeatureConfigBetPlacementKillSwitchConfig

fun FeatureConfigBetPlacementKillSwitchConfig.toBetslipCore(): BetPlacementKillSwitchConfig {
  return BetPlacementKillSwitchConfig(
    globalBlock = globalBlock,
    blockedEventIds = blockedEventIds,
    blockedMarketIds = blockedMarketIds,
    blockedSelectionIds = blockedSelectionIds
  )
}
