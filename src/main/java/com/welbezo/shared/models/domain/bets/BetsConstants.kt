/*
 * Shared string constants for bet types, live odds movement, currency, odds format and bet slip
 * status codes.
 */
package com.welbezo.shared.models.domain.bets

object BetsConstants{
  /**
   * Constant names and values differ: STRAIGHT_TYPE is "SINGLE" and PARLAY_TYPE is "MULTIPLE".
   */
  const val STRAIGHT_TYPE = "SINGLE"
  const val SGP_TYPE = "SAME_GAME_PARLAY"
  const val PP_TYPE = "SAME_GAME_PARLAY_STACK"
  const val PARLAY_TYPE = "MULTIPLE"
  const val TEASER_TYPE = "TEASER"
  const val STRAIGHT_PARLAY_TYPE = "STRAIGHT_PARLAY"
  const val WIN_TYPE = "WIN"

  const val LIVE_ODDS_DECREASE = "LIVE_ODDS_DECREASE"
  const val LIVE_ODDS_INCREASE = "LIVE_ODDS_INCREASE"
  const val CURRENCY = "USD"
  const val ODDS_TYPE = "DECIMAL"

  const val BETSLIP_PENDING = "PENDING"
  const val BETSLIP_REJECTED = "REJECTED"
  const val BET_PENDING_REASON_OVERASK = "OVERASK_TRADER_REVIEW"
}
