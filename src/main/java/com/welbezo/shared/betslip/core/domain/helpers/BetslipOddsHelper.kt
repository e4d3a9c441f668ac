/*
 * Formats betslip odds for display, with a process-wide default instance that setup assigns.
 */
package com.welbezo.shared.betslip.core.domain.helpers

import com.welbezo.shared.betslip.core.domain.models.BetSlipOdds

interface BetslipOddsHelper {
    fun getOddsDisplay(odds: BetSlipOdds, boostPercentage: Double? = null): String

    companion object {
        /**
         * Reading default before setup has run throws UninitializedPropertyAccessException.
         */
        lateinit var default: BetslipOddsHelper

        fun setup(betslipOddsHelper: BetslipOddsHelper) {
            default = betslipOddsHelper
        }
    }
}
