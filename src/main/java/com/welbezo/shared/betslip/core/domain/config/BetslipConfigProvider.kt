package com.welbezo.shared.betslip.core.domain.config

import kotlinx.coroutines.flow.Flow

/**
 * Provides the betslip config and listens for config updates.
 * @property betslipConfig Current betslip config value.
 * @property listenForConfigUpdates Listens for config updates.
 */
interface BetslipConfigProvider {

    /**
     * A snapshot of the current config.
     */
    val betslipConfig: BetslipConfig

    /**
     * Collect this to react to config changes after the snapshot.
     */
    fun listenForConfigUpdates(): Flow<BetslipConfig>
}
