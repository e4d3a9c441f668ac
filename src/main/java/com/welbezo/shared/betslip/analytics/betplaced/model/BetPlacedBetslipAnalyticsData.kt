/*
 * Groups one bet-placed analytics record from bet, part, event, transaction and user sections.
 */
package com.welbezo.shared.betslip.analytics.betplaced.model

/**
 * Only wagerResultAnalytics has no default and must always be supplied.
 */
data class BetPlacedBetslipAnalyticsData(
  val betInfo: BetInfo? = null,
  val betParts: List<AnalyticsBetPart>? = null,
  val eventMetrics: EventMetrics? = null,
  val transactionInfo: TransactionInfo? = null,
  val userInfo: UserInfo? = null,
  val wagerResultAnalytics: WagerResultAnalytics,
)
