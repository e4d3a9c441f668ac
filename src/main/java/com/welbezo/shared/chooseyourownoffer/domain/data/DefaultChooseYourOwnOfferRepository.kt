/*
 * Keeps welcome-offer state in memory. cacheWelcomeOffers must run before selectOffer can add
 * anything, because selection looks ids up in the cached set, while addSelectedOffers appends
 * offers without that lookup.
 */
package com.welbezo.shared.chooseyourownoffer.domain.data

import com.welbezo.shared.chooseyourownoffer.domain.model.ChooseYourOwnOfferDomainWelcomeOffers

class DefaultChooseYourOwnOfferRepository : ChooseYourOwnOfferRepository {
    override var welcomeOffers: ChooseYourOwnOfferDomainWelcomeOffers? = null
        private set
    override val selectedOffers: MutableList<ChooseYourOwnOfferDomainWelcomeOffers.Offer> = mutableListOf()
    override var accountExists: Boolean = false

    override fun cacheWelcomeOffers(offers: ChooseYourOwnOfferDomainWelcomeOffers) {
        welcomeOffers = offers
    }

    override fun selectOffer(offerId: String) {
        // Nothing is added when no offers are cached or the lookup yields null, and selecting one
        // id twice adds it twice.
        welcomeOffers?.getOffer(offerId)?.let { selectedOffers.add(it) }
    }

    override fun unselectOffer(offerId: String) {
        selectedOffers.removeAll {
            it.offerId == offerId
        }
    }

    override fun addSelectedOffers(offers: List<ChooseYourOwnOfferDomainWelcomeOffers.Offer>) {
        selectedOffers.addAll(offers)
    }

    override fun clearSelectedOffers() {
        selectedOffers.clear()
    }

    /**
     * accountExists keeps its value across a reset.
     */
    override fun resetState() {
        welcomeOffers = null
        selectedOffers.clear()
    }
}
