/*
 * Serializable straight update holding an id, odds with their OddsData, an optional line, stake
 * limits, and optional offer and earn-rate fields.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.usecase

import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.Offers
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing when decoded; availability then becomes
 * BettingAvailablity.NONE.
 */
@Serializable
data class StraightUpdate(
    val id: Long,
    val odds: Double,
    val oddsData: OddsData,
    val line: Double? = null,
    val minStake: Double,
    val maxStake: Double,
    val availability: BettingAvailablity = BettingAvailablity.NONE,
    val offers: Offers? = null,
    val betslipOfferId: String? = null,
    val fancashEarnRate: Double? = null
)
