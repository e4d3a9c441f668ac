/*
 * Bet-placed source data is either still loading or available as a list.
 */
package com.welbezo.shared.cards.generator.mybets.betplaced

import com.welbezo.shared.cards.domain.data.source.CardSourceData

sealed class BetPlacedMyBetsSourceAvailability {

  data object Loading : BetPlacedMyBetsSourceAvailability() {
    override fun toString(): String {
      return "Loading"
    }
  }

  /**
   * The list is typed as any CardSourceData, not only my-bets items.
   */
  data class Available(val sourceData: List<CardSourceData>) : BetPlacedMyBetsSourceAvailability()
}
