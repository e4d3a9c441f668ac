/*
 * Adds bets to cashout tracking with their event, market and selection ids and calculated result,
 * and removes them by bet id.
 */
package com.welbezo.shared.cashout.domain

import com.welbezo.shared.cashout.domain.data.source.CalculateCashoutItemResult

interface CashoutSubscriptionDelegate {
    fun addBet(
        eventIds: List<String>,
        marketIds: List<String>,
        selectionIds: List<String>,
        calculateCashoutItemResult: CalculateCashoutItemResult,
        betId: String,
    )

    fun removeBet(betId: String)
}
