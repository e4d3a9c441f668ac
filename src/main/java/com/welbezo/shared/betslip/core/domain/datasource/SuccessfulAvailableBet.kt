/*
 * Pairs one available bet with the wager data from its successful placement.
 */
package com.welbezo.shared.betslip.core.domain.datasource

import com.welbezo.shared.betslip.core.domain.models.AvailableBet

data class SuccessfulAvailableBet(
    val bet: AvailableBet,
    val wagerData: AvailableBetSuccessfulWagerData,
)
