/*
 * Suspend calls for the remote welcome-offer flow: fetch offers for a state and email, either with
 * an optional bonus code and a login attempt id or with a voucher code, accept chosen offer ids
 * for a fan, and read back accepted offers. Each call returns a DataResult holding either the
 * domain data or a promotions error.
 */
package com.welbezo.shared.chooseyourownoffer.domain.data.source

import com.welbezo.shared.chooseyourownoffer.domain.model.ChooseYourOwnOfferAcceptedOffers
import com.welbezo.shared.chooseyourownoffer.domain.model.ChooseYourOwnOfferDomainWelcomeOffers
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.models.domain.promotions.PromotionsErrorDomainData

interface ChooseYourOwnOfferDataSource {
    suspend fun getWelcomeOffers(
        state: String,
        email: String,
        bonusCode: String? = null,
        loginAttemptId: String
    ): DataResult<ChooseYourOwnOfferDomainWelcomeOffers, PromotionsErrorDomainData>
    suspend fun getWelcomeOffersWithVoucherCode(
        state: String,
        email: String,
        voucherCode: String
    ): DataResult<ChooseYourOwnOfferDomainWelcomeOffers, PromotionsErrorDomainData>

    suspend fun acceptWelcomeOffers(
        fanId: String,
        email: String,
        offerIds: List<String>
    ): DataResult<ChooseYourOwnOfferAcceptedOffers, PromotionsErrorDomainData>

    suspend fun fetchAcceptedWelcomeOffers(): DataResult<ChooseYourOwnOfferAcceptedOffers, PromotionsErrorDomainData>
}
