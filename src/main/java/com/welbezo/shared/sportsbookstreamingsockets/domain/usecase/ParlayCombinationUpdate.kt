/*
 * Serializable data for one parlay combination: odds, stake limits, selection ids and optional
 * extras.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.Offers
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent when decoding; availability then falls back to NONE, the rest
 * to null.
 */
@Serializable
data class ParlayCombinationUpdate(
  val odds: Double,
  val oddsData: OddsData,
  val minStake: Double,
  val maxStake: Double,
  val selectionIds: List<Long>,
  val offers: Offers? = null,
  val betslipOfferId: String? = null,
  val fancashEarnRate: Double? = null,
  val bettingAvailablity: BettingAvailablity = BettingAvailablity.NONE,
  val probability: Double? = null,
  val reasonForFailure: String? = null,
)
