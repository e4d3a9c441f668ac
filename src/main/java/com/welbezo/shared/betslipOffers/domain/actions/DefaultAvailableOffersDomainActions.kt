package com.welbezo.shared.betslipOffers.domain.actions

import com.welbezo.shared.betslipOffers.domain.repository.AvailableOffersRepository
import com.welbezo.shared.offers.domain.data.AvailableOfferDomainData
import com.welbezo.shared.offers.domain.data.OfferDomainData
import kotlinx.coroutines.flow.Flow

class DefaultAvailableOffersDomainActions(
    private val repository: AvailableOffersRepository
) : AvailableOffersDomainActions {
    override fun getAvailableOffers(): Flow<Map<String, List<AvailableOfferDomainData>>> =
        repository.observe()

    /**
     * Looks up the list stored under the offerId as key, then the entry with that same offerId.
     * Returns null if either is missing.
     */
    override fun getOfferDomainDataByOfferId(offerId: String): OfferDomainData? =
        repository.snapshot()[offerId]?.find { it.offerDomainData.offerId == offerId }?.offerDomainData

    override fun removeAvailableOffer(betslipId: String, offerId: String): Boolean =
        repository.removeAvailableOffer(betslipId, offerId)
}
