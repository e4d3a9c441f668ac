/*
 * Passes the available-bets store's inventory flow into the market-store updates source and
 * forwards each BetslipUpdate it emits to the core as a one-element list. The wager and wallet
 * callbacks go unused, and start suspends for as long as the combined flow keeps emitting.
 */
package com.welbezo.shared.betslip.core.domain.monitors

import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.WagerStatusUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.WalletStatusUpdate
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsStore
import com.welbezo.shared.betslip.core.domain.wallet.BetslipCoreMarketStoreUpdates
import kotlinx.coroutines.flow.collectLatest

/**
 * Monitors the available bets store for any updates.
 *
 */
internal class BetMarketStoreMonitor(
    private val betslipCoreMarketStoreUpdates: BetslipCoreMarketStoreUpdates,
    private val store: AvailableBetsStore,
) : BetslipCoreMonitor {

    override suspend fun start(
        betslipUpdates: (List<BetslipUpdate>) -> Unit,
        wagerStatusUpdates: (List<WagerStatusUpdate>) -> Unit,
        walletStatusUpdates: (List<WalletStatusUpdate>) -> Unit
    ) {
        // The inventory flow is requested from the store once, before collection begins.
        betslipCoreMarketStoreUpdates.listenForUpdates(store.listenForInventory()).collectLatest {
            betslipUpdates(listOf(it))
        }
    }
}
