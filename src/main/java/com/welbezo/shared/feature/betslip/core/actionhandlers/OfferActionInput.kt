/*
 * Defines the betslip offer actions as a closed set of inputs: showing one offer's metadata,
 * listing all offers, or toggling an offer on a bet. A sealed class lets a `when` on the input
 * cover every case.
 */
package com.welbezo.shared.feature.betslip.core.actionhandlers

import com.welbezo.shared.offers.domain.data.OfferDomainData

sealed class OfferActionInput {
    data class ShowOfferMetadata(
        val offerId: String,
        val betslipOfferId: String,
    ) : OfferActionInput()

    data class ShowAllOffers(
        val betslipOfferId: String,
    ) : OfferActionInput()

    data class ToggleOffer(
        val offerDomainData: OfferDomainData,
        val betslipOfferId: String,
        val betId: String,
        val optInInfo: OfferOptInInfo? = null
    ) : OfferActionInput() {
        /**
         * Optional data attached to a toggle; the field holding it defaults to null.
         */
        data class OfferOptInInfo(
            val promotionId: String,
            val bonusCode: String,
            val title: String
        )
    }
}
