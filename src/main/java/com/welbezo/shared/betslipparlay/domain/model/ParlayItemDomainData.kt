/*
 * Holds a parlay's display fields: formatted odds, numeric odds, title, event title, wager and
 * legs.
 */
package com.welbezo.shared.betslipparlay.domain.model

data class ParlayItemDomainData(
  val oddsDisplay: String,
  val odds: Float = 0f,
  val title: String,
  val eventTitle: String?,
  val wagerAmount: Double? = 0.0,
  val legs: List<ParlayLegItemDomainData>
)
