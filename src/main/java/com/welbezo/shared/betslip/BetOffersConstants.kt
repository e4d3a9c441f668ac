/*
 * Holds fixed user-facing texts for offer states and opt-in failure.
 */
package com.welbezo.shared.betslip

import com.welbezo.shared.models.domain.offers.OfferIneligibilityReason
import com.welbezo.shared.models.domain.offers.ReasonType

object BetOffersConstants {
    const val OPT_IN_FAILURE_MESSAGE = "Opt in failure. Please try again."
    const val OPT_IN = "Opt in"
    const val EXPIRED = "Expired"
    const val INELIGIBLE = "Ineligible"
    const val IN_USE = "In use"

    /**
     * One shared instance pairs the expiry message with ReasonType.EXPIRED, so callers reuse a
     * single reason object rather than building one each time.
     */
    val EXPIRATION_INELIGIBILITY_REASON = OfferIneligibilityReason(
        "Your offer has expired.",
        ReasonType.EXPIRED
    )
}
