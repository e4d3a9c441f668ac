/*
 * Serializable counts and presence flags for the follow_up_bets_result event, filled by
 * BetPlacedLoadedDelegate.
 */
package com.welbezo.shared.cards.domain.betplaced.analytics

import kotlinx.serialization.Serializable

@Serializable
internal data class FollowUpBetsResultAnalyticsPayload(
  val hasStraights: Boolean,
  val hasParlays: Boolean,
  val hasStraightsAndParlays: Boolean,
  val straightCount: Int,
  val parlayCount: Int,
  val marketCount: Int,
)
