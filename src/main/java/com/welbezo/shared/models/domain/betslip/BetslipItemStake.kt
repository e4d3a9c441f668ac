/*
 * Stake amounts for one betslip item, with validity derived from its state.
 */
package com.welbezo.shared.models.domain.betslip

/** Stake data for a betslip item */
data class BetslipItemStake(
    val betslipId: String,
    val wagerAmount: Double,
    val toWinAmount: Double,
    val state: BetslipItemStakeState = BetslipItemStakeState.Empty,
    val originalWinAmount: Double? = null
) {
    val isValidState: Boolean get() = state.isValid()
    /**
     * Requires both a valid state and a wager above zero, so a 0.0 wager fails even in a valid
     * state.
     */
    val isValidWager: Boolean get() = this.isValidState && wagerAmount > 0

    companion object {
        /**
         * Zero wager and win amounts, with the default Empty state and no original win amount.
         */
        fun emptyState(betslipId: String) = BetslipItemStake(
            betslipId = betslipId,
            wagerAmount = 0.0,
            toWinAmount = 0.0,
        )
    }
}
