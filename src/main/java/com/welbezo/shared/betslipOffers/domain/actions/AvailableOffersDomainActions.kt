/*
 * Contract for observing available offers as a flow of lists under string keys, and for lookup and
 * removal.
 */
package com.welbezo.shared.betslipOffers.domain.actions

import com.welbezo.shared.offers.domain.data.AvailableOfferDomainData
import com.welbezo.shared.offers.domain.data.OfferDomainData
import kotlinx.coroutines.flow.Flow

interface AvailableOffersDomainActions {
    /**
     * Retrieve a list of available offers for each bet
     */
    fun getAvailableOffers(): Flow<Map<String, List<AvailableOfferDomainData>>?>
    /**
     * Returns null when no available offer carries the given offerId.
     */
    fun getOfferDomainDataByOfferId(offerId: String): OfferDomainData?

    fun removeAvailableOffer(betslipId: String, offerId: String): Boolean
}
