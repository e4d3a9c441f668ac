/*
 * Converts a betslip stake into a selection stake, exposed to Java under the class name
 * BetslipItemStakeKt.
 */
@file:JvmName("BetslipItemStakeKt")

package com.welbezo.shared.models.domain.betslip

import com.welbezo.shared.models.domain.markets.SelectionStake

/**
 * betslipId is reused as selectionId, while state and originalWinAmount are dropped.
 */
fun BetslipItemStake.toSelectionItemStake() : SelectionStake {
    return SelectionStake(
        selectionId = betslipId,
        wagerAmount = wagerAmount,
        toWinAmount = toWinAmount
    )
}
