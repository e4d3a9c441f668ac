/*
 * Relays wallet statuses to two callbacks as a balance. For each status, start derives a balance
 * and sends it first as a wager status update, then as a wallet status update, each in its own
 * one-element list. start suspends while the wallet flow is collected.
 */
package com.welbezo.shared.betslip.core.domain.monitors

import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.WagerStatusUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.WalletStatusUpdate
import com.welbezo.shared.betslip.core.domain.wallet.BetslipCoreWalletStatus
import com.welbezo.shared.betslip.core.domain.wallet.BetslipCoreWalletUpdates

class WalletBalanceMonitor(
    private val walletBalanceUpdates: BetslipCoreWalletUpdates,
) : BetslipCoreMonitor {

    /**
     * Any status other than Available yields a balance of 0.0, so both callbacks then receive 0.0
     * instead of no update.
     */
    override suspend fun start(
        betslipUpdates: (List<BetslipUpdate>) -> Unit,
        wagerStatusUpdates: (List<WagerStatusUpdate>) -> Unit,
        walletStatusUpdates: (List<WalletStatusUpdate>) -> Unit,
    ) {
        // collect handles statuses one at a time, so both callbacks finish for one status before
        // the next is handled.
        walletBalanceUpdates.updates.collect { walletStatus ->
            val balance = when (walletStatus) {
                is BetslipCoreWalletStatus.Available -> walletStatus.balance
                else -> 0.0
            }

            // Add wallet balance update
            wagerStatusUpdates(
                listOf(
                    WagerStatusUpdate.WalletBalanceUpdate(balance),
                )
            )

            // Create wallet status update
            walletStatusUpdates(
                listOf(
                    WalletStatusUpdate.WalletBalanceUpdate(balance),
                )
            )
        }
    }
}
