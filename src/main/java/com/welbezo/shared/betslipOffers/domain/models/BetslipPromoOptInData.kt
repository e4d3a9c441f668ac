/*
 * Ties one offer and one betslip to that offer's opt-in status.
 */
package com.welbezo.shared.betslipOffers.domain.models

data class BetslipPromoOptInData(
  val offerId: String,
  val betslipId: String,
  val status: BetslipPromoOptInStatus,
)
