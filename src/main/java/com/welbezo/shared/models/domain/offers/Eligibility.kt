package com.welbezo.shared.models.domain.offers

/** Whether an offer can currently be applied. */
sealed class Eligibility {
    /** The offer can be applied. */
    data object Eligible : Eligibility()

    /** The offer cannot be applied, with [reason] saying why. */
    data class Ineligible(val reason: OfferIneligibilityReason) : Eligibility()
}
