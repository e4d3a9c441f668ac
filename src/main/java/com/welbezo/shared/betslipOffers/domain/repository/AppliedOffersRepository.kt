/*
 * Declares the contract for holding one applied offer per betslip ID, read by single lookup, full
 * snapshot or an observable map.
 */
package com.welbezo.shared.betslipOffers.domain.repository

import com.welbezo.shared.models.domain.offers.AppliedOfferType
import com.welbezo.shared.offers.domain.data.OfferDomainData
import kotlinx.coroutines.flow.Flow

interface AppliedOffersRepository {
    fun getAppliedOffer(betslipId: String): OfferDomainData?
    fun setAppliedOffer(betslipId: String, offer: OfferDomainData)
    fun removeOffer(offerId: String)
    /**
     * What a null type clears is left to each implementation.
     */
    fun clearOfferType(type: AppliedOfferType? = null)
    fun clearAllOffers()
    fun observe(): Flow<Map<String, OfferDomainData>>
    fun snapshot(): Map<String, OfferDomainData>
}
