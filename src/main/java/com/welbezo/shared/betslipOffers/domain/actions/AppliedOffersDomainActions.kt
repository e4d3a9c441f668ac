package com.welbezo.shared.betslipOffers.domain.actions

import com.welbezo.shared.models.domain.offers.AppliedOfferType
import com.welbezo.shared.offers.domain.data.OfferDomainData

/**
 * Applied offers are keyed by betslip id, and getAppliedOffer returns at most one offer for each
 * bet.
 */
interface AppliedOffersDomainActions {

    /**
     * Toggles an offer's applied state, in a single call.
     */
    fun toggleOffer(
        offerId: OfferDomainData,
        betslipId: String
    )

    /**
     * Sets the applied offer for a given bet.
     */
    fun applyOffer(
        offerId: OfferDomainData,
        betslipId: String
    )

    /**
     * Gets currently applied offer details for a given bet if it exists, otherwise returns null.
     */
    fun getAppliedOffer(
        betslipId: String
    ): OfferDomainData?

    /**
     * Removes applied offers of the given type.
     */
    fun clearOfferType(
        type: AppliedOfferType?
    )

    /**
     * Removes all applied offers.
     */
    fun clearAllOffers()

    /**
     * Remove applied offer for a given bet.
     * */
    fun removeOffersForBet(betslipId: String)
}
