/*
 * Wraps the list of bets that a placement accepted successfully.
 */
package com.welbezo.shared.betslip.core.domain.datasource

data class SuccessfulPlacementResult(
    val bets: List<SuccessfulAvailableBet>,
)
