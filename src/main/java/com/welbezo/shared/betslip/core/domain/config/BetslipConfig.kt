/*
 * Groups all nine betslip feature settings into one immutable value, and each one defaults to its
 * own config type's no-argument constructor, so BetslipConfig() with no arguments is a complete
 * configuration.
 */
package com.welbezo.shared.betslip.core.domain.config

/**
 * Despite its name, isAmericanOdds holds a BetslipOddsTypeConfig rather than a Boolean, so read
 * its isAmerican flag; use copy() to override single settings.
 */
data class BetslipConfig(
    val offersConfig: BetslipOffersConfig = BetslipOffersConfig(),
    val dynamicDollarsConfig: BetslipDynamicDollarConfig = BetslipDynamicDollarConfig(),
    val partialBonusBetsModalConfig: PartialBonusBetsModalConfig = PartialBonusBetsModalConfig(),
    val incrementsConfig: BetslipIncrementsConfig = BetslipIncrementsConfig(),
    val halfSheetMode: BetslipHalfSheetModeConfig = BetslipHalfSheetModeConfig(),
    val maxLegsInBetslip: MaxLegsInBetslipConfig = MaxLegsInBetslipConfig(),
    val isAmericanOdds: BetslipOddsTypeConfig = BetslipOddsTypeConfig(),
    val betPlacementKillSwitchConfig: BetPlacementKillSwitchConfig = BetPlacementKillSwitchConfig(),
    val betWarehouseMonitoringConfig: BetWarehouseMonitoringConfig = BetWarehouseMonitoringConfig()
)
