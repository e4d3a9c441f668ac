/*
 * Contract for turning My Bets card source data into a Flow of parlay expanded states, exposing
 * the optional expansion operator it uses.
 */
package com.welbezo.shared.cards.generator.mybets.usecase

import com.welbezo.shared.cards.assistants.MyBetsParlayExpansionOperator
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import kotlinx.coroutines.flow.Flow

interface CreateMyBetsParlayToggleStateFlowUseCase {
    val expansionOperator: MyBetsParlayExpansionOperator?
    operator fun invoke(sourceData: CardSourceData.MyBetsCardSourceData): Flow<Boolean>
}
