package com.welbezo.shared.broker.betslip.socket

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.betslip.domain.config.BetUpdatesWarehouseMonitoringConfig
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations

/**
 * This model groups the payloads that update the config provider
 */
internal data class BetslipConfigUpdate(
    val availableConfigurations: AvailableConfigurations,
    val accountPreferences: List<AccountPreferenceData>,
    val betUpdatesWarehouseMonitoring: BetUpdatesWarehouseMonitoringConfig,
)
