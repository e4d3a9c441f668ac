/*
 * Declares the domain operations for the choose-your-own-offer flow: reading and replacing the
 * cached welcome offers and selected offers, fetching offers by email or by voucher code, fetching
 * and submitting the selection, selecting or unselecting an offer by id, and a flow of screen
 * refresh signals. Fetching and submitting are suspend functions, while caching and selection
 * calls are not.
 */
package com.welbezo.shared.chooseyourownoffer.domain.actions

import com.welbezo.shared.chooseyourownoffer.domain.model.ChooseYourOwnOfferDomainWelcomeOffers
import kotlinx.coroutines.flow.Flow

interface ChooseYourOwnOfferDomainActions {
    val cachedWelcomeOffers: ChooseYourOwnOfferDomainWelcomeOffers?
    val cachedSelectedOffers: List<ChooseYourOwnOfferDomainWelcomeOffers.Offer>
    var accountExists: Boolean

    fun cacheWelcomeOffers(offers: ChooseYourOwnOfferDomainWelcomeOffers)
    fun cacheSelectedOffers(offers: List<ChooseYourOwnOfferDomainWelcomeOffers.Offer>)
    fun clearCachedSelectedOffers()

    suspend fun fetchWelcomeOffers(email: String): ChooseYourOwnOfferDomainWelcomeOffers?
    suspend fun fetchWelcomeOffersWithVoucherCode(voucherCode: String): ChooseYourOwnOfferDomainWelcomeOffers?
    suspend fun fetchSelectedOffers(): List<ChooseYourOwnOfferDomainWelcomeOffers.Offer>?
    suspend fun submitSelectedOffers(): List<ChooseYourOwnOfferDomainWelcomeOffers.Offer>?
    fun selectOffer(offerId: String)
    fun unselectOffer(offerId: String)

    val refreshScreenFlow: Flow<Unit?>
}
