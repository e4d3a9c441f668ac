/*
 * A read-only contract for betslip feature settings that gives two current values plus a Flow for
 * the warehouse monitoring setting.
 */
package com.welbezo.shared.betslip.domain.ldConfig

import com.welbezo.shared.betslip.domain.config.BetPlacedContentServiceEnabledConfig
import com.welbezo.shared.betslip.domain.config.BetUpdatesWarehouseMonitoringConfig
import kotlinx.coroutines.flow.Flow

interface DomainBetslipConfigAccess {
    val mobileBetplacedScreenC2Enabled: BetPlacedContentServiceEnabledConfig
    val clientSbBetUpdatesWarehouseMonitoring: BetUpdatesWarehouseMonitoringConfig
    val clientSbBetUpdatesWarehouseMonitoringFlow: Flow<BetUpdatesWarehouseMonitoringConfig>
}
