/*
 * Models betslip errors as a closed set of cases: None for no error, plus cases with and without
 * payloads for wager, item and quick-bet problems.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import com.welbezo.shared.models.domain.betslip.BetslipItem
import com.welbezo.shared.models.domain.betslip.BetslipItemStake

import kotlinx.datetime.Instant

sealed class BetslipErrorData {

    data object None : BetslipErrorData()

    data object NoValidWagers : BetslipErrorData()

    /**
     * The timestamp makes two occurrences at different instants unequal, unlike the data objects,
     * which are always equal to themselves.
     */
    data class MaxBetsAllowed(val timestamp: Instant) : BetslipErrorData()

    data class InvalidBetslipItems(val betslipItems: List<BetslipItem>) : BetslipErrorData()

    /**
     * Both fields are optional and default to null.
     */
    data class InvalidQuickBet(
        val betslipItem: BetslipItem? = null,
        val wager: BetslipItemStake? = null
    ) : BetslipErrorData()
}
