/*
 * After a successful placement, converts the placement result into bet data and stages it on the
 * card domain as a placed bet. It then calls retry on the wallet balance actions.
 */
package com.welbezo.shared.broker.betslip.placement

import com.welbezo.shared.betslip.core.domain.datasource.WagerPlacementResult
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementSuccessfulDelegate
import com.welbezo.shared.cards.domain.actions.CardDomainActions
import com.welbezo.shared.cards.domain.mybets.StagedBetPlacement
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions

class DefaultBetPlacementSuccessfulDelegate(
    private val createBetDataFromWagerPlacementResult: CreateBetDataFromWagerPlacementResult,
    private val cardDomainActions: CardDomainActions,
    private val walletBalanceDomainActions: WalletBalanceDomainActions
) : BetPlacementSuccessfulDelegate {

    override fun onBetPlacementSuccessful(data: WagerPlacementResult.Processed.Success) {
        // Bets the converter cannot map are left out of the list, so they are not staged. The
        // wallet retry still runs, even when the list is empty.
        cardDomainActions.stageBetPlaced(
            betPlacement = StagedBetPlacement(
                betData = createBetDataFromWagerPlacementResult(data),
            ),
        )

        walletBalanceDomainActions.retry()
    }
}
