/*
 * Holds one betslip placement's summary for analytics: where and how it was placed, counts per bet
 * kind, wager and payout totals, acceptance and slip id.
 */
package com.welbezo.shared.betslip.analytics.betplaced.model

import com.welbezo.shared.betslip.core.domain.placement.BetPlacementLocation

/**
 * Every field is nullable and defaults to null, so callers can set any subset by name.
 */
data class BetInfo(
  val betPlacementLocation: BetPlacementLocation? = null,
  val betPlacementResult: String? = null,
  val numberOfStraights: Int? = null,
  val numberOfParlays: Int? = null,
  val numberOfTeasers: Int? = null,
  val totalWager: Double? = null,
  val countSgps: Int? = null,
  val countStandardParlays: Int? = null,
  val countSgpStacks: Int? = null,
  val totalPayout: Double? = null,
  val totalBonusBet: Int? = null,
  val numberOfBets: Int? = null,
  val betAccepted: Boolean? = null,
  val betslipId: String? = null,
)
