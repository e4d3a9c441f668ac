/*
 * Declares the suspend-based contract for the fan rewards service: customer info, welcome, deposit
 * and acquisition offers, bonus opt-in, FanCash balances, conversions and transactions, referrals,
 * promotions, cross-sell offers, email status and analytics events. Every call returns a
 * DataResult whose second type parameter carries the failure payload, and Unit there means a
 * failure brings no detail. Several calls come as plain and V2 variants, mostly with different
 * parameters or result types. The interface holds no state, so any ordering between calls lives in
 * implementations or callers.
 */
package com.welbezo.shared.api.fanx

import com.welbezo.shared.api.fanx.model.AccountBonus
import com.welbezo.shared.api.fanx.model.AccountBonusResponse
import com.welbezo.shared.api.fanx.model.AcquisitionOfferListResponse
import com.welbezo.shared.api.fanx.model.AcquisitionOfferSelectOfferBody
import com.welbezo.shared.api.fanx.model.AcquisitionOfferShowOfferResponse
import com.welbezo.shared.api.fanx.model.AcquisitionPromo
import com.welbezo.shared.api.fanx.model.AvailableFanCashConversionsResponse
import com.welbezo.shared.api.fanx.model.BonusRewardResponse
import com.welbezo.shared.api.fanx.model.ChooseYourOwnOfferSelectResponse
import com.welbezo.shared.api.fanx.model.ChooseYourOwnOfferSelectedResponse
import com.welbezo.shared.api.fanx.model.ChooseYourOwnWelcomeOffersResponse
import com.welbezo.shared.api.fanx.model.ConvertFanCashToRewardErrorResponse
import com.welbezo.shared.api.fanx.model.ConvertFanCashToRewardResponse
import com.welbezo.shared.api.fanx.model.EarningPotentialResponse
import com.welbezo.shared.api.fanx.model.EarningPotentialResponseV2
import com.welbezo.shared.api.fanx.model.ErrorResponse
import com.welbezo.shared.api.fanx.model.FanCashBalanceResponse
import com.welbezo.shared.api.fanx.model.FanCashEarnRateResponse
import com.welbezo.shared.api.fanx.model.FanCashEarnedRequest
import com.welbezo.shared.api.fanx.model.FanCashEarnedTransactionResponse
import com.welbezo.shared.api.fanx.model.FanCashEarningRequest
import com.welbezo.shared.api.fanx.model.FanCashEarningRequestV2
import com.welbezo.shared.api.fanx.model.FanCashEmailVerificationResponse
import com.welbezo.shared.api.fanx.model.FancashProgramDetailsResponse
import com.welbezo.shared.api.fanx.model.FancashTransactionResponse
import com.welbezo.shared.api.fanx.model.GetCustomerInfoResponse
import com.welbezo.shared.api.fanx.model.GetXSellOfferResponse
import com.welbezo.shared.api.fanx.model.MyReferralsResponse
import com.welbezo.shared.api.fanx.model.PostFanFlowEvent
import com.welbezo.shared.api.fanx.model.PostXSellOfferRequest
import com.welbezo.shared.api.fanx.model.PromotionDetailsResponse
import com.welbezo.shared.api.fanx.model.ReferAFriendLinkResponse
import com.welbezo.shared.api.fanx.model.ReferralHistoryResponse
import com.welbezo.shared.api.fanx.model.VoucherCodeError
import com.welbezo.shared.api.fanx.model.WhatIsFanCashResponse
import com.welbezo.shared.core.DataResult

/**
 * Being a const val, this label can appear inside annotation arguments as well as ordinary code.
 */
const val FANX_API_CLIENT = "FANX-API-CLIENT"

// Every call has a default body that throws NotImplementedError; implementations override what they support.
interface FanXApi {
    /**
     * The failure type is Unit, so callers learn only that the lookup failed, not why.
     */
    suspend fun getCustomerInfo(): DataResult<GetCustomerInfoResponse, Unit> = TODO()

    /**
     * All three arguments are required here; getWelcomeOffersV2 also needs the email, lets
     * bonusCode be null and returns a choose-your-own response instead of a list.
     */
    suspend fun getWelcomeOffers(
        state: String,
        loginAttemptId: String,
        bonusCode: String
    ): DataResult<List<AcquisitionPromo>, ErrorResponse> = TODO()

    suspend fun getDepositOffers(
        state: String,
        sendWelcomeOffers: Boolean,
        sendEnhancedDepositBonuses: Boolean,
        sortType: String?
    ): DataResult<AccountBonusResponse, ErrorResponse> = TODO()

    /**
     * Success here carries no value, whereas optInToBonusV2 returns an AccountBonus that may be
     * null even when the call succeeds, so V2 callers must handle a successful null.
     */
    suspend fun optInToBonus(bonusCode: String): DataResult<Unit, OptInErrorResponse> = TODO()

    suspend fun optInToBonusV2(bonusCode: String): DataResult<AccountBonus?, OptInErrorResponse> = TODO()

    suspend fun getOffers(
        state: String,
        offerTypes: List<String>,
        sortType: String?
    ): DataResult<AccountBonusResponse, ErrorResponse> = TODO()

    /**
     * Same parameters and result types as getOffers, so a caller can switch between the two
     * without changing how it reads the result.
     */
    suspend fun getOffersV2(
        state: String,
        offerTypes: List<String>,
        sortType: String?
    ): DataResult<AccountBonusResponse, ErrorResponse> = TODO()

    suspend fun programDetails(): DataResult<FancashProgramDetailsResponse, Unit> = TODO()

    /**
     * The amount travels as a String while conversionRate is a Double, so callers format the
     * amount themselves; failures come back as a typed conversion error.
     */
    suspend fun convertFancashToReward(
        amount: String,
        stateCode: String,
        bonusType: String,
        conversionRate: Double
    ): DataResult<ConvertFanCashToRewardResponse, ConvertFanCashToRewardErrorResponse> = TODO()

    /**
     * Unit on both sides means the result only tells success from failure.
     */
    suspend fun convertFancashToFreeBet(
        amount: String,
        stateCode: String
    ): DataResult<Unit, Unit> = TODO()

    /**
     * The cursor may be null, letting a caller make the request without one.
     */
    suspend fun getFancashTransactions(cursor: String?): DataResult<FancashTransactionResponse, Unit> = TODO()

    suspend fun getWelcomeOffersWithVoucherCode(
        state: String,
        voucherCode: String
    ): DataResult<List<AcquisitionPromo>, VoucherCodeError> = TODO()

    suspend fun getReferAFriendLink(campaignId: String): DataResult<ReferAFriendLinkResponse, ErrorResponse> = TODO()

    suspend fun getPromotions(state: String): DataResult<PromotionDetailsResponse, ErrorResponse> = TODO()

    /**
     * The first element of params is always present; the second may be null.
     */
    suspend fun getPromotionDetails(
        state: String,
        params: Pair<String, String?>
    ): DataResult<PromotionDetailsResponse, ErrorResponse> = TODO()

    suspend fun getMyReferrals(stateCode: String): DataResult<MyReferralsResponse, ErrorResponse> = TODO()

    suspend fun getReferralHistory(
        sortQuery: String,
        stateCode: String
    ): DataResult<ReferralHistoryResponse, ErrorResponse> = TODO()

    /**
     * Success may carry a null response, so callers check for it before reading fields.
     */
    suspend fun getBonusReward(): DataResult<BonusRewardResponse?, Unit> = TODO()

    suspend fun getAvailableFanCashConversionTypes(
        state: String
    ): DataResult<List<AvailableFanCashConversionsResponse>, Unit> = TODO()

    suspend fun getFanCashBalance(accountIdAlias: Int): DataResult<FanCashBalanceResponse, Unit> = TODO()

    /**
     * bonusCode defaults to null but sits before the required loginAttemptId, so callers must name
     * loginAttemptId unless they also pass bonusCode positionally. An overriding implementation
     * cannot redeclare this default, so the null here applies to every implementation.
     */
    suspend fun getWelcomeOffersV2(
        state: String,
        email: String,
        bonusCode: String? = null,
        loginAttemptId: String
    ): DataResult<ChooseYourOwnWelcomeOffersResponse, ErrorResponse> = TODO()

    suspend fun getWelcomeOffersWithVoucherCodeV2(
        state: String,
        voucherCode: String,
        email: String
    ): DataResult<ChooseYourOwnWelcomeOffersResponse, ErrorResponse> = TODO()

    suspend fun selectWelcomeOffersV2(
        fanId: String,
        email: String,
        offerIds: List<String>
    ): DataResult<ChooseYourOwnOfferSelectResponse, ErrorResponse> = TODO()

    suspend fun getSelectedWelcomeOffersV2(): DataResult<ChooseYourOwnOfferSelectedResponse, ErrorResponse> = TODO()

    suspend fun whatIsFanCash(regionCode: String): DataResult<WhatIsFanCashResponse, Unit> = TODO()

    suspend fun shouldPresentAcquisitionOffer(stateCode: String): DataResult<AcquisitionOfferShowOfferResponse, Unit> = TODO()

    suspend fun setSelectedAcquisitionOffer(body: AcquisitionOfferSelectOfferBody): DataResult<Unit, Unit> = TODO()

    /**
     * As above, the defaulted code precedes the required stateCode, so stateCode is passed by name
     * when code is left out.
     */
    suspend fun getAcquisitionOffers(code: String? = null, stateCode: String): DataResult<AcquisitionOfferListResponse, Unit> = TODO()

    suspend fun getFanCashEarnedTransaction(request: FanCashEarnedRequest): DataResult<FanCashEarnedTransactionResponse, Unit> = TODO()

    suspend fun earningPotential(request: FanCashEarningRequest): DataResult<EarningPotentialResponse, Unit> = TODO()

    suspend fun earningPotentialV2(request: FanCashEarningRequestV2): DataResult<EarningPotentialResponseV2, Unit> = TODO()

    suspend fun getFanCashEarnRate(): DataResult<FanCashEarnRateResponse, Unit> = TODO()

    suspend fun getXSellOffer(): DataResult<GetXSellOfferResponse, Unit> = TODO()

    suspend fun getFanCashVerificationEmailStatus(): DataResult<FanCashEmailVerificationResponse, Unit> = TODO()

    suspend fun resendWelcomeEmail(): DataResult<Unit, Unit> = TODO()

    /**
     * The result is Unit both ways, so the caller learns only whether the call succeeded.
     */
    suspend fun sendFanFlowAnalyticsEvent(event: PostFanFlowEvent): DataResult<Unit, Unit> = TODO()

    suspend fun claimXSellOffer(body: PostXSellOfferRequest): DataResult<Unit, Unit> = TODO()
}
