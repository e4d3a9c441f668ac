/*
 * Implements the card-domain actions by delegating both calls straight to a BetPlacedMyBetsStage,
 * so staging and consuming share whatever state that stager keeps.
 */
package com.welbezo.shared.cards.domain.actions

import com.welbezo.shared.cards.domain.mybets.BetPlacedMyBetsStage
import com.welbezo.shared.cards.domain.mybets.StagedBetPlacement

class DefaultCardDomainActions(
    private val stager: BetPlacedMyBetsStage,
) : CardDomainActions {
    override fun consumeStagedBetPlacement(): StagedBetPlacement? = stager.consume()

    override fun stageBetPlaced(betPlacement: StagedBetPlacement) {
        stager.stage(betPlacement)
    }
}
