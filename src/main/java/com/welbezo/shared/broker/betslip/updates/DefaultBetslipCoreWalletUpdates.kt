/*
 * Maps the wallet balance stream to the betslip's wallet status, where a loaded result gives
 * Available with its playable balance and anything else gives Unavailable.
 */
package com.welbezo.shared.broker.betslip.updates

import com.welbezo.shared.betslip.core.domain.wallet.BetslipCoreWalletStatus
import com.welbezo.shared.betslip.core.domain.wallet.BetslipCoreWalletUpdates
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultBetslipCoreWalletUpdates(
    walletBalanceDomainActions: WalletBalanceDomainActions,
) : BetslipCoreWalletUpdates {

    /**
     * Because of the else branch, loading, failed and any other non-Loaded results all become
     * Unavailable, and no balance is carried.
     */
    override val updates: Flow<BetslipCoreWalletStatus> =
        walletBalanceDomainActions.walletBalance.map { walletResult ->
            when (walletResult) {
                is LoadedResult.Loaded -> BetslipCoreWalletStatus.Available(
                    balance = walletResult.data.playableBalance
                )

                else -> BetslipCoreWalletStatus.Unavailable
            }
        }
}
