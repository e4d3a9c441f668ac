package com.welbezo.shared.betslip.domain.config

import kotlinx.serialization.Serializable

/**
 * Config that is used to decide how data used to monitor BetUpdatesWarehouse
 *
 * @param maxDepth How many updates should be retained in in mem cache
 * @param spanConfig Whether to record a span for this flow + additional details
 */
@Serializable
data class BetUpdatesWarehouseMonitoringConfig(
    val maxDepth: Int = 10,
    val depthWarningLevelAmount: Int = 8,
    val totalUpdatesWarningLevelAmount: Int = 50,
    val spanConfig: BetUpdatesWarehouseSpanConfig? = BetUpdatesWarehouseSpanConfig(),
)
