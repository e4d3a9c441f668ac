package com.welbezo.shared.cashout.domain.updates

import kotlinx.coroutines.flow.Flow

interface CashoutSocketUpdatePublisher {

    // Subscribe to receive updates
    val updates: Flow<CashoutSocketUpdates?>

    // Controls what events to subscribe to get updates
    fun addBet(
        eventIds: List<String>,
        marketIds: List<String>,
        selectionIds: List<String>,
        betId: String,
    )

    /**
     * Counterpart to addBet, keyed by the same betId; cashedOut defaults to false.
     */
    fun removeBet(betId: String, cashedOut: Boolean = false)

    fun isBetCashedOut(betId: String): Boolean
}
