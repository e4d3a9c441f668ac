package com.welbezo.shared.betslip.core.domain.wallet

import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory
import kotlinx.coroutines.flow.Flow

interface BetslipCoreMarketStoreUpdates {
    /**
     * Maps the store's inventory flow to a flow of betslip updates.
     */
    fun listenForUpdates(
        store: Flow<AvailableBetsInventory>,
    ): Flow<BetslipUpdate>
}
