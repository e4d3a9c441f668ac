/*
 * Maps a list of bet data to my-bets card source data, and because it is a fun interface it can be
 * written as a lambda.
 */
package com.welbezo.shared.cards.generator.mybets.betplaced

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.models.domain.bets.BetData

fun interface CreateFallbackMyBetsCardsUseCase {
    operator fun invoke(
        betData: List<BetData>
    ): List<CardSourceData.MyBetsCardSourceData>
}
