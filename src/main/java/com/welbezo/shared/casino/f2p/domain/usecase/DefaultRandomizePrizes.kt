/*
 * Shuffles the prize order of initialized game data, and for eligible data also recomputes the
 * winning index so it still names the same prize.
 */
package com.welbezo.shared.casino.f2p.domain.usecase

import com.welbezo.shared.casino.f2p.domain.model.InitializedDomainData

class DefaultRandomizePrizes : RandomizePrizes {
    override fun invoke(initializedDomainData: InitializedDomainData): InitializedDomainData =
        when (initializedDomainData) {
            is InitializedDomainData.Eligible -> {
                // The winning prize is read before shuffling because the old index stops matching
                // afterward; for example, prizes [A, B, C] with index 1 picks B, and a shuffle to
                // [B, C, A] makes indexOf return 0.
                val winningPrize = initializedDomainData.gameDomainData.prizes[initializedDomainData.winningPrizeIndex]
                val randomizedGameDomainData = randomizePrizes(initializedDomainData.gameDomainData)
                initializedDomainData.copy(
                    gameDomainData = randomizedGameDomainData,
                    winningPrizeIndex = randomizedGameDomainData.prizes.indexOf(winningPrize),
                )
            }

            is InitializedDomainData.Ineligible -> {
                initializedDomainData.copy(
                    gameDomainData = randomizePrizes(initializedDomainData.gameDomainData),
                )
            }
        }
}
