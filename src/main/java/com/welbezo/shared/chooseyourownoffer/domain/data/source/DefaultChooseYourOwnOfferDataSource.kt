/*
 * Adapts FanXApi welcome-offer calls to the choose-your-own-offer domain. Each method forwards its
 * arguments to a V2 endpoint. A successful response goes through the matching domain type's from
 * factory. An error response is turned into PromotionsErrorDomainData by the one private mapper at
 * the end. The class keeps no state besides the injected API.
 */
package com.welbezo.shared.chooseyourownoffer.domain.data.source

import com.welbezo.shared.api.fanx.FanXApi
import com.welbezo.shared.api.fanx.model.ErrorResponse
import com.welbezo.shared.chooseyourownoffer.domain.model.ChooseYourOwnOfferAcceptedOffers
import com.welbezo.shared.chooseyourownoffer.domain.model.ChooseYourOwnOfferDomainWelcomeOffers
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.models.domain.promotions.PromotionsErrorDomainData

class DefaultChooseYourOwnOfferDataSource(private val fanXApi: FanXApi) : ChooseYourOwnOfferDataSource {

    /**
     * bonusCode is passed through unchanged, so a null bonus code reaches getWelcomeOffersV2 as
     * null.
     */
    override suspend fun getWelcomeOffers(
        state: String,
        email: String,
        bonusCode: String?,
        loginAttemptId: String
    ): DataResult<ChooseYourOwnOfferDomainWelcomeOffers, PromotionsErrorDomainData> =
        fanXApi.getWelcomeOffersV2(
            state = state,
            email = email,
            bonusCode = bonusCode,
            loginAttemptId = loginAttemptId
        )
            .mapSuccess { ChooseYourOwnOfferDomainWelcomeOffers.from(it) }
            .mapError { it.toPromotionsErrorDomainData() }

    /**
     * Arguments are passed by name, so listing voucherCode before email here does not change which
     * value goes where.
     */
    override suspend fun getWelcomeOffersWithVoucherCode(
        state: String,
        email: String,
        voucherCode: String
    ): DataResult<ChooseYourOwnOfferDomainWelcomeOffers, PromotionsErrorDomainData> =
        fanXApi.getWelcomeOffersWithVoucherCodeV2(
            state = state,
            voucherCode = voucherCode,
            email = email
        )
            .mapSuccess { ChooseYourOwnOfferDomainWelcomeOffers.from(it) }
            .mapError { it.toPromotionsErrorDomainData() }

    /**
     * Arguments are passed by position, so they must stay in the fanId, email, offerIds order that
     * selectWelcomeOffersV2 takes.
     */
    override suspend fun acceptWelcomeOffers(
        fanId: String,
        email: String,
        offerIds: List<String>
    ): DataResult<ChooseYourOwnOfferAcceptedOffers, PromotionsErrorDomainData> =
        fanXApi.selectWelcomeOffersV2(fanId, email, offerIds)
            .mapSuccess { ChooseYourOwnOfferAcceptedOffers.from(it) }
            .mapError { it.toPromotionsErrorDomainData() }

    /**
     * Sends no arguments at all, and its success maps to the same ChooseYourOwnOfferAcceptedOffers
     * type that acceptWelcomeOffers returns.
     */
    override suspend fun fetchAcceptedWelcomeOffers(): DataResult<ChooseYourOwnOfferAcceptedOffers, PromotionsErrorDomainData> =
        fanXApi.getSelectedWelcomeOffersV2()
            .mapSuccess { ChooseYourOwnOfferAcceptedOffers.from(it) }
            .mapError { it.toPromotionsErrorDomainData() }

    /**
     * Only errorMessage and errorCode are carried into the domain error, so each public method
     * reports failures in the same shape.
     */
    private fun ErrorResponse.toPromotionsErrorDomainData() =
        PromotionsErrorDomainData(
            errorMessage = errorMessage,
            errorCode = errorCode
        )
}
