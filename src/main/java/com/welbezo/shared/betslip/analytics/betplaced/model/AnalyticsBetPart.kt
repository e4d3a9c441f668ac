package com.welbezo.shared.betslip.analytics.betplaced.model

/**
 * One bet of a placed betslip as reported to analytics: a straight or a parlay.
 */
data class AnalyticsBetPart(
  val betType: BetPartType,
  val wager: Double,
  val selection: String?,
  val odds: String,
  val eventName: String?,
  val isLive: Boolean?,
  val marketCode: String?,
  val marketType: String?,
  val toWin: String,
  val isBonusBet: Boolean?,
  val promotionId: String?,
  val betId: String,
  val numberOfLegs: Int?,
  val leagueType: String?,
  val selectedFromPage: String,
)
