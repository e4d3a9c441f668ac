/*
 * Exposes one read-only Boolean flag whose value implementations supply.
 */
package com.welbezo.shared.betslip

interface BetslipClientFlagService {
    val betPlacedC2Enabled: Boolean
}
