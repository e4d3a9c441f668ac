/*
 * Sealed set of debug betslip cards; every variant exposes a string id.
 */
package com.welbezo.shared.feature.betslip.core

import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput

sealed class DebugBetslipCard {
    abstract val id: String

    data class InputView(override val id: String, val action: BetslipActionInput) : DebugBetslipCard()
}
