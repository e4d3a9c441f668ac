/*
 * Bet warehouse monitoring thresholds with nested span settings; the depth warning defaults to 8,
 * below the maxDepth of 10.
 */
package com.welbezo.shared.betslip.core.domain.config

data class BetWarehouseMonitoringConfig(
    val maxDepth: Int = 10,
    val depthWarningLevelAmount: Int = 8,
    val totalUpdatesWarningLevelAmount: Int = 50,
    val spanConfig: BetWarehouseSpanConfig = BetWarehouseSpanConfig(),
)
