/*
 * Passes applied-offer state through to AppliedOffersRepository, keyed by betslipId. toggleOffer
 * and removeOffersForBet first read the betslip's current applied offer, then either remove it by
 * its offerId or set a new one.
 */
package com.welbezo.shared.betslipOffers.domain.actions

import com.welbezo.shared.betslipOffers.domain.repository.AppliedOffersRepository
import com.welbezo.shared.models.domain.offers.AppliedOfferType
import com.welbezo.shared.offers.domain.data.OfferDomainData

class DefaultAppliedOffersDomainActions(
    private val repository: AppliedOffersRepository
): AppliedOffersDomainActions {
    override fun toggleOffer(
        offer: OfferDomainData,
        betslipId: String
    ) {
        getAppliedOffer(betslipId = betslipId).let {
            // A matching offerId removes the applied offer, and a null or different one leads to
            // applyOffer. For example, with A applied, toggling A removes A, while toggling B
            // calls applyOffer with B.
            if (it?.offerId == offer.offerId) {
                repository.removeOffer(offerId = offer.offerId)
            } else {
                applyOffer(offer, betslipId = betslipId)
            }
        }
    }

    override fun getAppliedOffer(
        betslipId: String
    ) = repository.getAppliedOffer(betslipId)

    override fun applyOffer(offer: OfferDomainData, betslipId: String) {
        repository.setAppliedOffer(betslipId = betslipId, offer = offer)
    }


    override fun clearOfferType(
        type: AppliedOfferType?
    ) {
        repository.clearOfferType(type = type)
    }

    override fun clearAllOffers() {
        repository.clearAllOffers()
    }

    override fun removeOffersForBet(betslipId: String) {
        // Does nothing when the betslip has no applied offer.
        repository.getAppliedOffer(betslipId = betslipId)?.also {
            repository.removeOffer(it.offerId)
        }
    }
}
