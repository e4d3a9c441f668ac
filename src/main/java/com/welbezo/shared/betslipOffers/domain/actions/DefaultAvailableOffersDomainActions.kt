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
     * Searches the lists stored under every betslip for the entry with that offerId.
     * Returns null if none is found.
     */
    override fun getOfferDomainDataByOfferId(offerId: String): OfferDomainData? =
        repository.snapshot().values.flatten().find { it.offerDomainData.offerId == offerId }?.offerDomainData

    override fun removeAvailableOffer(betslipId: String, offerId: String): Boolean =
        repository.removeAvailableOffer(betslipId, offerId)
}
