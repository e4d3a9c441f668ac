/*
 * A callable contract that turns a list of bet id strings into a BetPlacedMyBetsAvailability
 * value.
 */
package com.welbezo.shared.blitz.placed

import com.welbezo.shared.cards.generator.mybets.betplaced.BetPlacedMyBetsAvailability

interface LightningBetsBetPlacedMyBetsProvider {
    operator fun invoke(betIds: List<String>): BetPlacedMyBetsAvailability
}
