/*
 * Models offer eligibility as a closed choice: eligible, or ineligible with a reason that may be
 * null.
 */
package com.welbezo.shared.offers.domain.data

import com.welbezo.shared.models.domain.offers.OfferIneligibilityReason

sealed class EligibilityStatus {
    data class Ineligible(
        val reason: OfferIneligibilityReason?
    ) : EligibilityStatus()

    object Eligible : EligibilityStatus()
}
