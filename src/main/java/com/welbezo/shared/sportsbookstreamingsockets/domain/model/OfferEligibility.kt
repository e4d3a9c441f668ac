/*
 * Carries one account bonus's eligibility flag, offer type, optional reason, stake limits and
 * accumulated stake as a serializable record.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import com.welbezo.shared.models.domain.offers.AccumulatedStake
import com.welbezo.shared.models.domain.offers.OfferIneligibilityReason
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be left out of decoded input.
 */
@Serializable
data class OfferEligibility(
    val accountBonusId: Long,
    val isEligible: Boolean,
    val offerType: OfferType,
    val ineligibilityReason: OfferIneligibilityReason? = null,
    val minStake: Double? = null,
    val maxStake: Double? = null,
    val accumulatedStake: AccumulatedStake? = null,
    val autoToggleInBetSlip: Boolean = false,
)
