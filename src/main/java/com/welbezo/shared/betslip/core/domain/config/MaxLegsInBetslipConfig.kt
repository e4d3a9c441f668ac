package com.welbezo.shared.betslip.core.domain.config

/**
 * Includes the configuration for the maximum legs allowed in the Betslip.
 * @param maxLegs the maximum number of legs allowed.
 */
data class MaxLegsInBetslipConfig(val maxLegs: Int = 25)
