package com.welbezo.shared.cashout.domain.updates

import kotlinx.coroutines.flow.Flow

interface GetCashoutSelectionUpdatesUseCase {
    /**
     * Submits a request for market/selection updates for a group of cashout bets
     */
    fun listenForUpdates(requests: List<CashoutBetSelectionUpdateRequest>): Flow<CashoutSelectionUpdates>
}
