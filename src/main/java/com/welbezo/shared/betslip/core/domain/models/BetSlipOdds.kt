/*
 * Immutable odds for a slip entry: decimal value, optional American and display text, change state
 * and acceptance.
 */
package com.welbezo.shared.betslip.core.domain.models

data class BetSlipOdds(
    val decimal: Double,
    val american: String?,
    val decimalDisplay: String? = null,
    val oddsChangeState: BetslipOddsChangeState = BetslipOddsChangeState.None(),
    val acceptance: BetOddsAcceptanceState = BetOddsAcceptanceState.Accepted,
) {
    /**
     * Keeps every price field and resets both states to the constructor defaults.
     */
    fun resetStateAndAcceptance(): BetSlipOdds =
        this.copy(
            oddsChangeState = BetslipOddsChangeState.None(),
            acceptance = BetOddsAcceptanceState.Accepted
        )

}
