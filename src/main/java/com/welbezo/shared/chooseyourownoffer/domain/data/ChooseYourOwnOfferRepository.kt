/*
 * Contract for held welcome-offer state: a cached offer set, a list of selected offers and an
 * account-exists flag, filled by the cache, select and add calls and emptied by clear and reset.
 */
package com.welbezo.shared.chooseyourownoffer.domain.data

import com.welbezo.shared.chooseyourownoffer.domain.model.ChooseYourOwnOfferDomainWelcomeOffers

interface ChooseYourOwnOfferRepository {
    val welcomeOffers: ChooseYourOwnOfferDomainWelcomeOffers?
    val selectedOffers: List<ChooseYourOwnOfferDomainWelcomeOffers.Offer>
    var accountExists: Boolean
    fun cacheWelcomeOffers(offers: ChooseYourOwnOfferDomainWelcomeOffers)
    fun selectOffer(offerId: String)
    fun unselectOffer(offerId: String)
    fun addSelectedOffers(offers: List<ChooseYourOwnOfferDomainWelcomeOffers.Offer>)
    fun clearSelectedOffers()
    fun resetState()
}
