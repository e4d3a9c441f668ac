/*
 * Relays each bet offer emitted by the socket source to the core's betslip callback as a
 * one-element list, leaving the wager and wallet callbacks untouched. start suspends until the
 * offers flow completes or the coroutine is cancelled.
 */
package com.welbezo.shared.betslip.core.domain.monitors

import com.welbezo.shared.betslip.core.domain.BetslipSocketSource
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.WagerStatusUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.WalletStatusUpdate
import kotlinx.coroutines.flow.collectLatest

/**
 * Monitors changes to the Bet Offer stream.
 *
 */
internal class BetOffersMonitor(
    private val updateDataSource: BetslipSocketSource
) : BetslipCoreMonitor {
    override suspend fun start(
        betslipUpdates: (List<BetslipUpdate>) -> Unit,
        wagerStatusUpdates: (List<WagerStatusUpdate>) -> Unit,
        walletStatusUpdates: (List<WalletStatusUpdate>) -> Unit
    ) {
        updateDataSource.observeOffers().collectLatest {
            // The single offer is wrapped to fit the list-shaped callback that every monitor
            // shares.
            betslipUpdates(listOf(it))
        }
    }
}
