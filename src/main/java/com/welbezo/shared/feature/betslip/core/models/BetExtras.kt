/*
 * Sealed holder for extra bet data, whose single variant wraps betslip offers.
 */
package com.welbezo.shared.feature.betslip.core.models

sealed class BetExtras {
    data class OffersExtras(
        val offers: List<BetslipOfferViewData>
    ) : BetExtras()
}
