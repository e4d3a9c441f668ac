/*
 * Describes one offer to remove from a betslip: which offer, why, when it was received, and
 * whether it targets that betslip.
 */
package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.models.domain.offers.OfferIneligibilityReason
import kotlinx.datetime.Instant

internal data class OfferRemovalData(
    val betslipId: String,
    val offerId: String,
    val ineligibilityReason: OfferIneligibilityReason?,
    val timeReceived: Instant,
    val appliedToBetslipId: Boolean,
)
