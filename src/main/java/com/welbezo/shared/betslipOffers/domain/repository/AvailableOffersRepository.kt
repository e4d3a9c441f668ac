package com.welbezo.shared.betslipOffers.domain.repository

import com.welbezo.shared.offers.domain.data.AvailableOfferDomainData
import kotlinx.coroutines.flow.Flow

interface AvailableOffersRepository {
    /**
     * Add a single offer for the given betslip (goes through the same path as [addAvailableOffers]).
     */
    fun addAvailableOffer(betslipId: String, offer: AvailableOfferDomainData)

    /**
     * Remove an offer from the available offers list of the given betslip.
     * Returns true if the offer is no longer present for the betslip afterwards.
     *
     * @param betslipId The betslip ID
     * @param offerId The offer ID to remove
     * @return True if the offer is not present after the removal
     */
    fun removeAvailableOffer(betslipId: String, offerId: String): Boolean
    /**
     * An incoming offer replaces any offer already stored for the betslip with the same offer ID.
     * Other existing offers keep their order and the incoming ones are appended.
     */
    fun addAvailableOffers(betslipId: String, offers: List<AvailableOfferDomainData>)
    fun removeAvailableOffers(betslipId: String)
    fun removeAllAvailableOffers()
    /**
     * Keyed by betslip ID. Each list holds that betslip's offers in insertion order.
     */
    fun observe(): Flow<Map<String, List<AvailableOfferDomainData>>>
    fun snapshot(): Map<String, List<AvailableOfferDomainData>>
}
