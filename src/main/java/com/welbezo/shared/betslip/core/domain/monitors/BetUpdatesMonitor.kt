/*
 * Relays each betslip update from the socket's update stream to the core's betslip callback as a
 * one-element list, and ignores the wager and wallet callbacks. start suspends for the life of
 * that stream, so a caller running several monitors has to launch each in its own coroutine.
 */
package com.welbezo.shared.betslip.core.domain.monitors

import com.welbezo.shared.betslip.core.domain.BetslipSocketSource
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.WagerStatusUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.WalletStatusUpdate
import kotlinx.coroutines.flow.collectLatest

/**
 * Monitors the betslip update flow from the socket.
 *
 */
internal class BetUpdatesMonitor(
    private val updateDataSource: BetslipSocketSource
) : BetslipCoreMonitor {
    override suspend fun start(
        betslipUpdates: (List<BetslipUpdate>) -> Unit,
        wagerStatusUpdates: (List<WagerStatusUpdate>) -> Unit,
        walletStatusUpdates: (List<WalletStatusUpdate>) -> Unit
    ) {
        updateDataSource.observeBetslipUpdates().collectLatest {
            betslipUpdates(listOf(it))
        }
    }
}
