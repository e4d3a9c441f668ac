/*
 * Serializable immutable stake holding wager, payout, limits and state; clear() and EMPTY give
 * zeroed stakes.
 */
package com.welbezo.shared.betslip.core.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class BetStake(
    val wager: Double,
    val toWin: Double,
    val originalToWin: Double? = null,
    val stakeLimits: BetStakeLimits = DEFAULT_STAKE_LIMIT,
    val state: BetStakeState = BetStakeState.Empty,
) {
    /**
     * Zeroes amounts and drops originalToWin but keeps the current stakeLimits, unlike EMPTY,
     * which carries the default limits.
     */
    fun clear(): BetStake {
        return this.copy(
            wager = 0.0,
            toWin = 0.0,
            originalToWin = null,
            stakeLimits = stakeLimits,
            state = BetStakeState.Empty
        )
    }

    companion object {
        private val DEFAULT_STAKE_LIMIT = BetStakeLimits(0.1, null)
        val EMPTY = BetStake(wager = 0.0, toWin = 0.0)
    }
}
