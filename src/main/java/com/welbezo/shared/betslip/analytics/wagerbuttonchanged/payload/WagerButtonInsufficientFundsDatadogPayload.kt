/*
 * Holds the analytics payload reported when the wager button is in its insufficient-funds state.
 * fromData fills it from a BetStatusAction.InsufficientFunds, and the state label always keeps its
 * default.
 */
package com.welbezo.shared.betslip.analytics.wagerbuttonchanged.payload

import com.welbezo.shared.betslip.core.domain.operator.BetStatusAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first two fields serialize under snake_case keys; wager has no SerialName, so its key is the
 * property name itself.
 */
@Serializable
data class WagerButtonInsufficientFundsDatadogPayload(
    @SerialName("wager_button_state")
    val wagerButtonState: String = "Insufficient_funds",
    @SerialName("wallet_balance")
    val walletBalance: Double? = null,
    val wager: Double? = null
){
    companion object {
        /**
         * Copies walletBalance and maps totalWagers onto wager. The state label is not passed, so
         * it falls back to its default.
         */
        fun fromData(input: BetStatusAction.InsufficientFunds): WagerButtonInsufficientFundsDatadogPayload {
            return WagerButtonInsufficientFundsDatadogPayload(
                walletBalance = input.walletBalance,
                wager = input.totalWagers
            )
        }
    }
}
