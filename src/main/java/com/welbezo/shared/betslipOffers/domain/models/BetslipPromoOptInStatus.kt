/*
 * Opt-in states for a betslip promo: still loading, or failed with a message.
 */
package com.welbezo.shared.betslipOffers.domain.models

sealed class BetslipPromoOptInStatus {
  data object Loading : BetslipPromoOptInStatus()

  data class Error(
    val message: String,
  ) : BetslipPromoOptInStatus()
}
