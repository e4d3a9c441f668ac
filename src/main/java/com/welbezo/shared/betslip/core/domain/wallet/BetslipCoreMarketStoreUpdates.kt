package com.welbezo.shared.betslip.core.domain.wallet

import kotlinx.coroutines.flow.Flow

interface BetslipCoreMarketStoreUpdates {
    /**
     * Maps an untyped store flow to an untyped flow of updates.
     */
    fun listenForUpdates(
        store: Flow<Any>,
    ): Flow<Any>
}
