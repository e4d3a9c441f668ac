package com.welbezo.shared.betslip.core.domain.utils

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Underlying Constants for consistent usage by domain.
 *
 * Note: these constants are not meant to be directly exposed.
 */
internal object BetslipConstants {
    /**
     * Duration of the odds change animation
     */
    val ODDS_CHANGE_DURATION: Duration = 6.seconds

    /**
     * Duration of the fan cash change
     */
    val FAN_CASH_CHANGE_DURATION: Duration = 2.seconds
}
