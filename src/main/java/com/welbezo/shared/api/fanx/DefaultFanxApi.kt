package com.welbezo.shared.api.fanx

import com.welbezo.shared.api.fanx.model.AcquisitionOfferSelectOfferBody
import com.welbezo.shared.api.fanx.model.ChooseYourOwnOfferOfferSelectRequestBody
import com.welbezo.shared.api.fanx.model.ChooseYourOwnWelcomeOffersRequestBody
import com.welbezo.shared.api.fanx.model.ChooseYourOwnWelcomeOffersVoucherCodeRequestBody
import com.welbezo.shared.api.fanx.model.ConvertFancashToFreeBetBody
import com.welbezo.shared.api.fanx.model.ConvertFancashToRewardBody
import com.welbezo.shared.api.fanx.model.FanCashEarnedRequest
import com.welbezo.shared.api.fanx.model.FanCashEarningRequest
import com.welbezo.shared.api.fanx.model.FanCashEarningRequestV2
import com.welbezo.shared.api.fanx.model.PostFanFlowEvent
import com.welbezo.shared.api.fanx.model.PostXSellOfferRequest
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction

/**
 * Each method builds one GET, POST or PUT request on a Fanx endpoint, hands it to makeApiRequest,
 * and returns its nullable result.
 */
class DefaultFanxApi(
    apiClient: ApiClient
) : ApiInteraction(apiClient), FanXApi {

    /**
     * Get details about what a Fan Cash Offer is.
     */
    override suspend fun whatIsFanCash(regionCode: String?): FanCashResponse? =
        makeApiRequest(
            get(Fanx.fanCash) { query("regionCode", regionCode) }
        )

    /**
     * Get FanCash Earning Potential
     */
    override suspend fun earningPotential(requestBody: FanCashEarningRequest): FanCashEarningResponse? =
        makeApiRequest(
            post(Fanx.earnedPotential(version = "v1")) { body(requestBody.earningPotentialItems) }
        )

    /**
     * Get FanCash Conversion rates
     */
    override suspend fun getFanCashEarnRate(): EarnRatesResponse? =
        makeApiRequest(get(Fanx.getFancashRate) {})

    /**
     * Get fancash conversion types and rate
     */
    override suspend fun getAvailableFanCashConversionTypes(stateCode: String?): FanCashConversionResponse? =
        makeApiRequest(get(Fanx.fanCash) { query("stateCode", stateCode) })

    /**
     * Get FanCash earning potential
     */
    override suspend fun earningPotentialV2(requestBody: FanCashEarningRequestV2): FanCashEarningResponse? =
        makeApiRequest(
            post(Fanx.earnedPotential(version = "v2")) { body(requestBody.earningPotentialItems) }
        )

    /**
     * Get FanCash Conversion rates
     */
    override suspend fun requestFanCashEarnRateV2(): EarnRatesResponse? =
        makeApiRequest(get(Fanx.getFancashRate))

    /**
     * Get Fanxperience
     */
    override suspend fun requestFanXperience(): ExperienceResponse? =
        makeApiRequest(get(Fanx.fanXperience))

    /**
     * Check if Fan Cash or other rewards has been earned for the given bets.
     */
    override suspend fun getFanCashEarnedTransaction(requestBody: FanCashEarnedRequest): FanCashEarnedResponse? =
        makeApiRequest(
            post(Fanx.fanCashEarnedTransaction) { body(requestBody.betIds) }
        )

    /**
     * Fetch the offers that can be redeemed or used by the current user in the market specified by that account.
     */
    override suspend fun getOffers(stateCode: String?, bonusTypes: List<String>): FanParticipationResponse? =
        makeApiRequest(get(Fanx.offers) {
            // An empty list sends no bonusType parameter at all.
            if (bonusTypes.isNotEmpty()) {
                // joinToString uses its default ", " separator, so listOf("A", "B") is sent as the
                // single value "A, B".
                query("bonusType", bonusTypes.joinToString())
            }
            if (stateCode?.isNotEmpty() == true) {
                // The state code is sent under the query name "sort", not "stateCode", and only
                // when it is non-null and non-empty.
                query("sort", stateCode)
            }
        })

    /**
     * Fetch the offers that can be redeemed or used by the current user in the market specified by that account.
     */
    override suspend fun getOffersV2(stateCode: String?, bonusTypes: List<String>): FanParticipationResponse? =
        makeApiRequest(get(Fanx.offers) {
            // This builds the same request as getOffers, with the same path, names and conditions.
            if (bonusTypes.isNotEmpty()) {
                query("bonusType", bonusTypes.joinToString())
            }
            if (stateCode?.isNotEmpty() == true) {
                // As in getOffers, the state code is sent under "sort".
                query("sort", stateCode)
            }
        })

    /**
     * Get the promotion details; the pair holds the query name and its value.
     */
    override suspend fun getPromotionDetails(bonusIdAndStateCode: Pair<String, String?>): PromotionDetailResponse? =
        makeApiRequest(get(Fanx.promotions) { query(bonusIdAndStateCode.first, bonusIdAndStateCode.second) })

    /**
     * Get the deposit offers that are for a specific account.
     */
    override suspend fun getDepositOffers(stateCode: String?): DepositOffersResponse? =
        makeApiRequest(get(Fanx.depositOffers) {
            // Null or empty state codes send no "sort" parameter, and a present one is sent under
            // that name.
            if (stateCode?.isNotEmpty() == true) {
                query("sort", stateCode)
            }
        })

    /**
     * Get the Welcome Offers that can be redeemed or claimed by the current user in the market provided.
     */
    override suspend fun getWelcomeOffers(stateCode: String?, loginAttemptId: String?, bonusCode: String?): WelcomeOffersResponse? =
        makeApiRequest(get(Fanx.welcomeOffers) {
            // stateCode and loginAttemptId are passed to query with no null check, unlike
            // bonusCode below.
            query("stateCode", stateCode)
            query("loginAttemptId", loginAttemptId)
            // Null and empty bonus codes are left out, but a whitespace-only code is still sent.
            if (bonusCode.isNullOrEmpty().not()) {
                query("bonusCode", bonusCode)
            }
        })

    /**
     * Get the Welcome Offers that can be redeemed or claimed by the current user in the market provided.
     */
    override suspend fun getWelcomeOffersV2(
        stateCode: String?,
        loginAttemptId: String?,
        bonusCode: String?,
        bonusId: String?
    ): WelcomeOffersResponse? =
        makeApiRequest(post(Fanx.chooseYourOwnOffers) {
            // The bonusId parameter goes into the body as selectedBonusId, and this is a POST to
            // chooseYourOwnOffers, not a GET on welcomeOffers.
            body(
                ChooseYourOwnWelcomeOffersRequestBody(
                    loginAttemptId = loginAttemptId,
                    bonusCode = bonusCode,
                    selectedBonusId = bonusId,
                    stateCode = stateCode
                )
            )
        })

    /**
     * Get a list of Welcome Offers
     */
    override suspend fun getWelcomeOffersWithVoucherCode(stateCode: String?, voucherCode: String?): WelcomeOffersResponse? =
        makeApiRequest(get(Fanx.welcomeOffers) {
            // Both values are passed to query with no null or empty check.
            query("stateCode", stateCode)
            query("voucherCode", voucherCode)
        })

    /**
     * Get a list of Welcome Offers
     */
    override suspend fun getWelcomeOffersWithVoucherCodeV2(
        stateCode: String?,
        voucherCode: String?,
        bonusId: String?
    ): WelcomeOffersResponse? =
        makeApiRequest(post(Fanx.chooseYourOwnOffers) {
            // The bonusId parameter goes into the body as selectedBonusId.
            body(
                ChooseYourOwnWelcomeOffersVoucherCodeRequestBody(
                    stateCode = stateCode,
                    voucherCode = voucherCode,
                    selectedBonusId = bonusId
                )
            )
        })

    /**
     * Define which offer is selected from a list of welcome offers.
     */
    override suspend fun selectWelcomeOffersV2(
        bonusId: String?,
        stateCode: String?,
        loginAttemptIdOrVoucherCode: String?,
        bonusCode: String?
    ): ApiEmptyResponse? {
        // listOfNotNull keeps the given order and drops nulls, so both present gives two items
        // with the login attempt ID or voucher code first, one null gives one item, and both null
        // gives an empty list.
        val oneOfTheseValueRequiredOnly = listOfNotNull(loginAttemptIdOrVoucherCode, bonusCode)
        return makeApiRequest(
            post(Fanx.chooseYourOwnOffers) {
                body(
                    ChooseYourOwnOfferOfferSelectRequestBody(
                        selectedOfferId = bonusId,
                        stateCode = stateCode,
                        oneOfTheseValueRequiredOnly = oneOfTheseValueRequiredOnly
                    )
                )
            }
        )
    }

    /**
     * Claims a cross-sell offer.
     */
    override suspend fun claimXSellOffer(referralContext: PostXSellOfferRequest): ApiEmptyResponse? {
        return makeApiRequest(
            post(Fanx.claim) {
                // The request object is sent as the body unchanged.
                body(referralContext)
            }
        )
    }

    /**
     * Converting Fan Cash to a free bet.
     */
    override suspend fun convertFancashToFreeBet(stateCode: String?, source: String?): FanCashConvertFreebetResponse? =
        makeApiRequest(post(Fanx.convert) { body(ConvertFancashToFreeBetBody(stateCode, source)) })

    /**
     * Converting Fan Cash to a reward code.
     */
    override suspend fun convertFancashToReward(
        rewardTemplateId: String?,
        stateCode: String?,
        source: String?,
        amount: Double
    ): FanCashConvertRewardResponse? =
        makeApiRequest(post(Fanx.convert) { body(ConvertFancashToRewardBody(rewardTemplateId, stateCode, source, amount)) })

    /**
     * Get acquisition offers.
     */
    override suspend fun getAcquisitionOffers(stateCode: String?): AcquisitionOffersResponse? =
        makeApiRequest(get(Fanx.acquisitionOffers) {
            // isNullOrBlank also drops whitespace-only codes, unlike the isNotEmpty checks
            // elsewhere, and the value goes under the name "code".
            if (stateCode.isNullOrBlank().not()) {
                query("code", stateCode)
            }
        })

    /**
     * Set selected acquisition offers.
     */
    override suspend fun setSelectedAcquisitionOffer(requestBody: AcquisitionOfferSelectOfferBody): ApiEmptyResponse? =
        makeApiRequest(
            put(Fanx.acquisitionOffers) { body(requestBody) }
        )

    /**
     * Generates a referral link for a user wishing to refer a friend.
     */
    override suspend fun getReferAFriendLink(bonusCampaignId: String?): ReferAFriendOfferResponse? =
        makeApiRequest(post(Fanx.referLink) { query("bonusCampaignId", bonusCampaignId) })

    /**
     * Sends event to FanFlow
     */
    override suspend fun sendFanFlowAnalyticsEvent(event: PostFanFlowEvent): ApiEmptyResponse? =
        makeApiRequest(
            post(Fanx.fanFlowEvents) {
                // The event is sent as the body unchanged.
                body(event)
            }
        )
}
