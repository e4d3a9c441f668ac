package com.welbezo.shared.cards.generator.mybets.betplaced

import com.welbezo.shared.cards.models.MyBetsCardViewData

/**
 * Available may omit messaging, but NotAvailable always carries it, so every failure has text for
 * the user.
 */
sealed class BetPlacedMyBetsAvailability {

  /**
   * The card data is loading for the bet(s) place
   */
  data object Loading : BetPlacedMyBetsAvailability() {
    override fun toString(): String {
      return "Loading"
    }
  }

  /**
   * The MyBets data for the placed bet(s) are available as cards.
   */
  data class Available(
    val cards: List<MyBetsCardViewData>,
    val messaging: BetPlacedMessaging? = null
  ) : BetPlacedMyBetsAvailability()

  /**
   * Either there was an error or the MyBets data for the placed bet(s) could not be found. The
   * user should receive messaging to let them know of this.
   */
  data class NotAvailable(val messaging: BetPlacedMessaging) : BetPlacedMyBetsAvailability()

}
