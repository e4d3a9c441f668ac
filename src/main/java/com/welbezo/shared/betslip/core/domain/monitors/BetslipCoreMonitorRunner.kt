package com.welbezo.shared.betslip.core.domain.monitors

/**
 * Runs the monitors for the core logic
 */
interface BetslipCoreMonitorRunner {

    /**
    * Kick off the monitors.
    */
    suspend fun run()
}
