/*
 * Produces a Flow telling whether a My Bets card's parlay is expanded. Straight bets, or a null
 * expansion operator, give a single false; otherwise the operator's flow for the bet ID is
 * returned.
 */
package com.welbezo.shared.cards.generator.mybets.usecase

import com.welbezo.shared.cards.assistants.MyBetsParlayExpansionOperator
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.MyBetsBetType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class DefaultCreateMyBetsParlayToggleStateFlowUseCase(
    override val expansionOperator: MyBetsParlayExpansionOperator?
) : CreateMyBetsParlayToggleStateFlowUseCase {
    override operator fun invoke(sourceData: CardSourceData.MyBetsCardSourceData): Flow<Boolean> {
        return if (sourceData.betType == MyBetsBetType.STRAIGHT || expansionOperator == null) {
            flowOf(false)
        } else {
            // Set live bets' parlay states to expanded
            if (sourceData.isLive) {
                // This runs before isExpanded is read, so live parlays start expanded; for
                // non-live bets, the operator's own default stays in place.
                expansionOperator.setDefaultState(sourceData.betId, true)
            }
            expansionOperator.isExpanded(sourceData.betId)
        }
    }
}
