/*
 * Holds an earn rate with an optional previous rate and change flag, stamped in epoch milliseconds
 * when built.
 */
package com.welbezo.shared.betslip.core.domain.models

import kotlinx.datetime.Clock

data class FancashEarnRate (
    val rate: Double,
    val previousRate: Double? = null,
    val showRateChange: Boolean = false,
    val timeCreateMs: Long = Clock.System.now().toEpochMilliseconds()
) {
    companion object {
        /**
         * Its timestamp is taken once, when the companion object initialises.
         */
        val EMPTY = FancashEarnRate(rate = 0.0)
    }
}
