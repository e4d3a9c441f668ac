/*
 * Wraps the bet list in a StagedBetPlacement and hands it to the injected CardDomainActions each
 * time the use case is invoked.
 */
package com.welbezo.shared.betslip.interactor.betplaced

import com.welbezo.shared.cards.domain.actions.CardDomainActions
import com.welbezo.shared.cards.domain.mybets.StagedBetPlacement
import com.welbezo.shared.models.domain.bets.BetData

class DefaultStageBetPlacementCardUseCase(
    private val domainActions: CardDomainActions
) : StageBetPlacementCardUseCase {

    override operator fun invoke(betData: List<BetData>) {
        // Runs even for an empty list, since no check is made here.
        domainActions.stageBetPlaced(StagedBetPlacement(betData))
    }
}
