/*
 * Implements LightningBetsBetPlacedMyBetsProvider, the contract that maps placed bet ids to a
 * my-bets availability result.
 */
package com.welbezo.shared.blitz.placed

import com.welbezo.shared.cards.generator.mybets.betplaced.BetPlacedMyBetsAvailability

class DefaultLightningBetsBetPlacedMyBetsProvider : LightningBetsBetPlacedMyBetsProvider {
    override fun invoke(betIds: List<String>): BetPlacedMyBetsAvailability {
        TODO("Not yet implemented")
    }
}
