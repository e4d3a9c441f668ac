package com.welbezo.shared.api.ats

import com.welbezo.shared.api.ats.model.account.AcceptTermsRequest
import com.welbezo.shared.api.ats.model.account.AccountPreferencesResponse
import com.welbezo.shared.api.ats.model.account.AccountResponse
import com.welbezo.shared.api.ats.model.account.BetslipPreferences
import com.welbezo.shared.api.ats.model.account.ContactDetailsResponse
import com.welbezo.shared.api.ats.model.account.KeepAliveError
import com.welbezo.shared.api.ats.model.account.KeepAliveResponseV2
import com.welbezo.shared.api.ats.model.account.TermsAndConditionsResponse
import com.welbezo.shared.api.ats.model.auth.AuthParamsErrorResponse
import com.welbezo.shared.api.ats.model.auth.AuthParamsRequest
import com.welbezo.shared.api.ats.model.auth.AuthParamsResponse
import com.welbezo.shared.api.ats.model.auth.DeviceIdRequest
import com.welbezo.shared.api.ats.model.auth.DeviceIdResponse
import com.welbezo.shared.api.ats.model.auth.HasPerformedMFAResponse
import com.welbezo.shared.api.ats.model.auth.NextAuthStepResponse
import com.welbezo.shared.api.ats.model.auth.RehydrateRequest
import com.welbezo.shared.api.ats.model.auth.RehydrateResponse
import com.welbezo.shared.api.ats.model.auth.VerifySessionResponse
import com.welbezo.shared.api.ats.model.bab.BabBuilderRequest
import com.welbezo.shared.api.ats.model.bab.BabBuilderResponse
import com.welbezo.shared.api.ats.model.bets.MyBetsResponse
import com.welbezo.shared.api.ats.model.bets.PlaceBetRequest
import com.welbezo.shared.api.ats.model.bets.PlaceBetResponse
import com.welbezo.shared.api.ats.model.config.ResolveSegmentsResponse
import com.welbezo.shared.api.ats.model.geo.VelveTecCheckResponse
import com.welbezo.shared.api.ats.model.geo.VelveTecLicenseResponse
import com.welbezo.shared.api.ats.model.geo.mock.MockPacketResponse
import com.welbezo.shared.api.ats.model.geo.mock.MockedGeoScenarioItemResponse
import com.welbezo.shared.api.ats.model.kyc.DocVApiParamsResponse
import com.welbezo.shared.api.ats.model.kyc.DocVUploadDocumentRequest
import com.welbezo.shared.api.ats.model.kyc.UpdateRegisterResponse
import com.welbezo.shared.api.ats.model.kyc.idcomply.IDPVLoadTokenResponse
import com.welbezo.shared.api.ats.model.kyc.idcomply.IDPVSubmitRequest
import com.welbezo.shared.api.ats.model.kyc.idcomply.IDPVSubmitResponse
import com.welbezo.shared.api.ats.model.limits.LimitApprovalPayload
import com.welbezo.shared.api.ats.model.limits.LimitItemResponse
import com.welbezo.shared.api.ats.model.limits.LimitsHistoryResponse
import com.welbezo.shared.api.ats.model.limits.RemainingLimitsResponse
import com.welbezo.shared.api.ats.model.limits.SelfExcludeRequest
import com.welbezo.shared.api.ats.model.limits.SelfExcludeResponse
import com.welbezo.shared.api.ats.model.odds.PriceAdjustmentDetailsResponse
import com.welbezo.shared.api.ats.model.pointsbet.MigratedRegionResponse
import com.welbezo.shared.api.ats.model.pointsbet.MigrationId
import com.welbezo.shared.api.ats.model.promotions.ActivePromotionsResponse
import com.welbezo.shared.api.ats.model.registration.GetRegistrationStatusResponse
import com.welbezo.shared.api.ats.model.registration.KycUpdateRegisterRequest
import com.welbezo.shared.api.ats.model.transactions.TransactionResponse
import com.welbezo.shared.api.ats.model.transactions.TransactionWithdrawStatusResponse
import com.welbezo.shared.api.ats.model.user.CustomerConditionsRequest
import com.welbezo.shared.api.ats.model.user.CustomerConditionsResponse
import com.welbezo.shared.api.ats.model.wallet.AvailablePaymentOptions
import com.welbezo.shared.api.ats.model.wallet.BraintreeMetadataIdResponse
import com.welbezo.shared.api.ats.model.wallet.CashAtRetailSportsbookLocationResponse
import com.welbezo.shared.api.ats.model.wallet.DepositNotificationResponse
import com.welbezo.shared.api.ats.model.wallet.DepositResponse
import com.welbezo.shared.api.ats.model.wallet.DepositResponseV2
import com.welbezo.shared.api.ats.model.wallet.PaymentResponse
import com.welbezo.shared.api.ats.model.wallet.PunterWithdrawalLimits
import com.welbezo.shared.api.ats.model.wallet.RefundResponse
import com.welbezo.shared.api.ats.model.wallet.Registration
import com.welbezo.shared.api.ats.model.wallet.RequestRefundResponse
import com.welbezo.shared.api.ats.model.wallet.TrustlyInitializationResponse
import com.welbezo.shared.api.ats.model.wallet.WalletRegistration
import com.welbezo.shared.api.ats.model.wallet.WalletResponse
import com.welbezo.shared.api.ats.model.wallet.WithdrawResponse
import com.welbezo.shared.api.fanid.model.NativeAuthEmailRequest
import com.welbezo.shared.api.fanid.model.NativeAuthEmailResponse
import com.welbezo.shared.api.fanid.model.NativeAuthErrorResponses
import com.welbezo.shared.api.fanid.model.NativeAuthPasswordRequest
import com.welbezo.shared.api.fanid.model.NativeAuthPasswordResponse
import com.welbezo.shared.core.DataResult

/**
 * Implementations can override any subset of the defaulted members. A call to a member that is not
 * overridden throws NotImplementedError at runtime rather than failing to compile.
 */
interface AtsApi {
    // region Authentication

    suspend fun getAuthParameters(request: AuthParamsRequest, deviceId: String, debugOverride: Boolean = false): DataResult<AuthParamsResponse, AuthParamsErrorResponse> = TODO()

    /**
     * The second DataResult type argument is Unit here and on most other calls, so those calls
     * carry no typed error payload.
     */
    suspend fun registerDevice(request: DeviceIdRequest): DataResult<Unit, Unit> = TODO()

    suspend fun verifySession(): DataResult<VerifySessionResponse, Unit> = TODO()

    /**
     * Unlike its neighbours, the second type argument here is Boolean.
     */
    suspend fun resolveSegments(): DataResult<ResolveSegmentsResponse, Boolean> = TODO()

    suspend fun fetchMigratedRegions(): DataResult<List<MigratedRegionResponse>, Unit> = TODO()

    suspend fun acknowledgeMigrations(ids: List<MigrationId>): DataResult<Unit, Unit> = TODO()

    /**
     * The second type argument is the NativeAuthErrorResponses container, while loginPassword
     * below uses its nested NativeAuthErrorResponse type.
     */
    suspend fun loginEmail(request: NativeAuthEmailRequest, akamaiHeader: String): DataResult<NativeAuthEmailResponse, NativeAuthErrorResponses> = TODO()

    suspend fun loginPassword(request: NativeAuthPasswordRequest, akamaiHeader: String): DataResult<NativeAuthPasswordResponse, NativeAuthErrorResponses.NativeAuthErrorResponse> = TODO()

    /**
     * Only code is non-null. The other five parameters are nullable but have no defaults, so every
     * caller must pass each one explicitly, even as null.
     */
    suspend fun nativeLogin(code: String, state: String?, fidSC: String?, fidSL: String?, deviceContext: String?, deviceId: String?): DataResult<AccountResponse, ErrorResponse> = TODO()

    /**
     * Both arguments default to null, so a bare keepAlive() call compiles.
     */
    suspend fun keepAlive(token: String? = null, rgsGameCode: String? = null): DataResult<KeepAliveResponseV2, KeepAliveError> = TODO()

    /**
     * This has no default body, so every implementation of AtsApi must define it.
     */
    suspend fun rehydrateSession(request: RehydrateRequest): DataResult<RehydrateResponse, Unit>

    suspend fun nonFanIdAuth(username: String, password: String): DataResult<AccountResponse, Unit> = TODO()

    suspend fun verifyMFA(type: String, deviceId: String, stateCode: String, tenantFanId: String) : DataResult<Unit, Unit> = TODO()
    /**
     * Both arguments are nullable and have no defaults.
     */
    suspend fun logout(deviceContext: String?, blackBox: String?): DataResult<Unit, Unit> = TODO()

    /**
     * All five parameters are required non-null strings.
     */
    suspend fun requestPasswordReset(email: String, dob: String, lastFourSSN: String, loginSessionId: String, akamaiHeader: String): DataResult<Unit, Unit> = TODO()

    suspend fun requestChallenge(): DataResult<DeviceIdResponse, Unit> = TODO()

    suspend fun getRegistrationStatus(token: String): DataResult<GetRegistrationStatusResponse, Unit> = TODO()

    suspend fun getCustomerConditions(): DataResult<CustomerConditionsResponse, Unit> = TODO()

    suspend fun setCustomerConditions(request: CustomerConditionsRequest): DataResult<Unit, Unit> = TODO()

    suspend fun getIdComplyTokenAndConfiguration(): DataResult<IDPVLoadTokenResponse, ErrorResponse> = TODO()

    /**
     * The caller supplies the endpoint string instead of the implementation fixing it.
     */
    suspend fun submitIdComply(request: IDPVSubmitRequest, endpoint: String): DataResult<IDPVSubmitResponse, ErrorResponse> = TODO()

    suspend fun getPendingTerms(): DataResult<TermsAndConditionsResponse, Unit> = TODO()

    suspend fun acceptTerms(request: AcceptTermsRequest): DataResult<Unit, Unit> = TODO()

    suspend fun getAccountPreferences(): DataResult<AccountPreferencesResponse, Unit> = TODO()

    suspend fun setAccountPreferences(betslipPreferences: BetslipPreferences): DataResult<Unit, Unit> = TODO()

    /**
     * The error side is ErrorResponse rather than Unit, and blackBox may be null.
     */
    suspend fun selfExclude(request: SelfExcludeRequest, blackBox: String?): DataResult<SelfExcludeResponse, ErrorResponse> = TODO()

    suspend fun optInToBonus(bonusCode: String): DataResult<Unit, ErrorResponse> = TODO()

    suspend fun logAccountLock(email: String): DataResult<Unit, Unit> = TODO()

    /**
     * This has no default body, so implementations must define it. UpdateRegisterResponse is used
     * on both the success and the error side, so callers read the same model either way.
     */
    suspend fun submitKyc(request: KycUpdateRegisterRequest, lastPacket: String?): DataResult<UpdateRegisterResponse, UpdateRegisterResponse>

    // endregion Authentication

    // region Wallet

    suspend fun getMerchantAccountId(
        brand: String,
        gateway: String,
    ): DataResult<String, Unit> = TODO()

    /**
     * The result is the Registration model rather than Unit.
     */
    suspend fun deleteWalletRegistration(id: String): DataResult<Registration, Unit> = TODO()

    // Get payment options (saved cards/accounts)
    suspend fun getWalletRegistrations(
        forDeposits: Boolean,
        forWithdrawals: Boolean,
    ): DataResult<WalletRegistration, Unit> = TODO()

    /**
     * Takes no arguments and returns the WalletResponse model.
     */
    suspend fun getWallets(): DataResult<WalletResponse, Unit> = TODO()

    suspend fun getPunterWithdrawalLimits(): DataResult<PunterWithdrawalLimits, Unit> = TODO()

    /**
     * The saveCard flag is separate from the paymentToken, so a card can go through this call
     * without being kept.
     */
    suspend fun saveCard(
        paymentToken: String,
        merchantRef: String,
        saveCard: Boolean,
        gateway: String,
    ): DataResult<DepositResponse, Unit> = TODO()

    suspend fun acknowledgeDepositNotification(accountId: String, stateCode: String): DataResult<Unit, Unit> = TODO()

    /**
     * blackBox is non-null here, unlike in logout and selfExclude.
     */
    suspend fun checkDepositNotification(blackBox: String, accountId: String): DataResult<DepositNotificationResponse, Unit> = TODO()

    /**
     * fundType defaults to the literal "CASH", fetchCvv to false and the venue id to null.
     * Required parameters follow these defaults, so a caller that relies on a default must name
     * every later argument, for example gateway = ... and deviceUUID = ....
     */
    suspend fun withdrawFunds(
        stateCode: String,
        paymentOption: String,
        amount: String,
        fundType: String = "CASH",
        gateway: String,
        fetchCvv: Boolean = false,
        lastPacket: String?,
        deviceContext: String,
        cashAtRetailSportsbookVenueId: String? = null,
        deviceUUID: String,
    ): DataResult<WithdrawResponse, Unit> = TODO()

    /**
     * Takes and returns lists of plain strings.
     */
    suspend fun restrictDepositMethods(methods: List<String>): DataResult<List<String>, Unit> = TODO()

    /**
     * Unlike requestDeposit, gateway has no default here. paymentOptionId and transRef default to
     * null rather than an empty string, and the success type is DepositResponseV2.
     */
    suspend fun requestDepositV2(
        stateCode: String,
        paymentBrand: String,
        amount: String,
        fundType: String = "CASH",
        bonusCode: String = "0",
        gateway: String,
        lastPacket: String? = null,
        deviceContext: String,
        paymentOptionId: String? = null,
        transRef: String? = null,
        deviceUUID: String,
    ): DataResult<DepositResponseV2, Unit> = TODO()

    /**
     * gateway defaults to the literal "PAYSAFE" and paymentOptionId to an empty string, not null.
     * fundType and bonusCode default to "CASH" and "0" as in requestDepositV2. These defaults are
     * literals, so editing the CASH or PAYSAFE constants does not change them.
     */
    suspend fun requestDeposit(
        stateCode: String,
        paymentBrand: String,
        amount: String,
        fundType: String = "CASH",
        bonusCode: String = "0",
        gateway: String = "PAYSAFE",
        fetchCvv: Boolean = false,
        paymentOptionId: String = "",
        lastPacket: String? = null,
        deviceContext: String,
        deviceUUID: String,
    ): DataResult<DepositResponse, Unit> = TODO()

    /**
     * newAccount, deviceData and deviceUUID are required. lastPacket is nullable but has no
     * default, so it must be passed explicitly.
     */
    suspend fun requestBraintreeDeposit(
        paymentMethodName: String,
        stateCode: String,
        amount: String,
        fundType: String = "CASH",
        bonusCode: String = "0",
        newAccount: Boolean,
        paymentOptionId: String = "",
        lastPacket: String?,
        deviceContext: String,
        deviceData: String,
        deviceUUID: String,
    ): DataResult<DepositResponse, Unit> = TODO()

    suspend fun getBraintreeClientMetadataID(): DataResult<BraintreeMetadataIdResponse, Unit> = TODO()

    /**
     * isWithdrawal is a plain flag, and the success type is WithdrawResponse whichever way it is
     * set. trustlyReturnParams passes string key-value pairs.
     */
    suspend fun completeTrustlyTransaction(isWithdrawal: Boolean, trustlyReturnParams: Map<String, String>): DataResult<WithdrawResponse, Unit> = TODO()

    suspend fun initializeTrustlyPayment(gateway: String): DataResult<TrustlyInitializationResponse, Unit> = TODO()

    /**
     * action is a free-form string that the interface leaves unconstrained.
     */
    suspend fun reinstateDepositMethod(paymentOptionId: String, action: String): DataResult<Unit, Unit> = TODO()

    /**
     * All six parameters are required non-null strings, including blackBox.
     */
    suspend fun requestRefund(
        brand: String,
        id: String,
        amount: String,
        blackBox: String,
        deviceContext: String,
        gateway: String,
    ): DataResult<RequestRefundResponse, Unit> = TODO()

    /**
     * reason defaults to null, so cancelTransaction(ref, gateway) compiles.
     */
    suspend fun cancelTransaction(transRef: String, gateway: String, reason: String? = null): DataResult<Unit, Unit> = TODO()

    /**
     * The success value is a list of RefundResponse items.
     */
    suspend fun getActiveRefunds(): DataResult<List<RefundResponse>, Unit> = TODO()

    /**
     * maxResults defaults to 1000. For example, getTransactions(0, request) asks for the window
     * starting at firstResult 0 with maxResults 1000.
     */
    suspend fun getTransactions(
        firstResult: Int,
        request: TransactionHistoryRequest,
        maxResults: Int = 1000,
    ): DataResult<TransactionResponse, Unit> = TODO()

    /**
     * Takes no paging arguments, unlike both getTransactions overloads.
     */
    suspend fun getCoalescedTransactions(
        request: TransactionHistoryRequest,
        isGameCoalescingEnabled: Boolean,
    ): DataResult<TransactionResponse, Unit> = TODO()

    /**
     * This overload takes only firstResult, so getTransactions(0) resolves here. The call
     * getTransactions(0, request) resolves to the three-parameter overload above.
     */
    suspend fun getTransactions(
        firstResult: Int,
    ): DataResult<TransactionResponse, Unit> = TODO()

    /**
     * The success value is a list, although the call takes a single id.
     */
    suspend fun getTransactionWithdrawStatus(
        id: String,
    ): DataResult<List<TransactionWithdrawStatusResponse>, Unit> = TODO()

    suspend fun getCashAtRetailSportsbookLocations(): DataResult<List<CashAtRetailSportsbookLocationResponse>, Unit> = TODO()

    suspend fun getActivePromotions(): DataResult<ActivePromotionsResponse, Unit> = TODO()

    /**
     * The success value is a String rather than Unit.
     */
    suspend fun abandonedDeposit(transRef: String, subsequentDeposit: Boolean, reason: String?): DataResult<String, Unit> = TODO()

    suspend fun acknowledgeTimeoutPrompt(): DataResult<Unit, Unit> = TODO()

    /**
     * All seven parameters are required strings, including errorCode, so a caller must pass a
     * value even when there is no error.
     */
    suspend fun makePayment(
        transRef: String,
        status: String,
        paymentHandleToken: String,
        action: String,
        paymentMethod: String,
        errorCode: String,
        gateway: String,
    ): DataResult<PaymentResponse, Unit> = TODO()

    /**
     * All four parameters are required.
     */
    suspend fun executeBraintreeDeposit(
        paymentMethodName: String,
        transRef: String,
        paymentNonce: String,
        deviceData: String,
    ): DataResult<PaymentResponse, Unit> = TODO()

    suspend fun getAvailablePaymentOptions(): DataResult<AvailablePaymentOptions, Unit> = TODO()

    /**
     * transRef and paymentOptionId default to null. Unlike withdrawFunds, no state, device or
     * fund-type arguments are taken.
     */
    suspend fun withdrawFundsV2(
        amount: String,
        gateway: String,
        transRef: String? = null,
        paymentOptionId: String? = null,
    ): DataResult<WithdrawResponse, Unit> = TODO()

    /**
     * Takes a single Int and returns Unit on success.
     */
    suspend fun updateRealityCheckInterval(intervalMin: Int): DataResult<Unit, Unit> = TODO()

    /**
     * pending defaults to false.
     */
    suspend fun getLimits(pending: Boolean = false): DataResult<List<LimitItemResponse>, Unit> = TODO()

    /**
     * page and pageSize default to empty strings, sortBy defaults to "timestamp" and sortOrder to
     * "ASC". A call with no arguments therefore sends those four values.
     */
    suspend fun getLimitsHistory(
        page: String = "",
        pageSize: String = "",
        sortBy: String = "timestamp",
        sortOrder: String = "ASC",
    ): DataResult<LimitsHistoryResponse, Unit> = TODO()

    /**
     * createLimit, editLimit and declineLimits all take a LimitItemResponse and return one.
     */
    suspend fun createLimit(payload: LimitItemResponse): DataResult<LimitItemResponse, Unit> = TODO()

    suspend fun editLimit(payload: LimitItemResponse): DataResult<LimitItemResponse, Unit> = TODO()

    /**
     * Identifies the limit by its type string alone, where the neighbouring calls take a full
     * payload.
     */
    suspend fun deleteLimit(limitType: String): DataResult<LimitItemResponse, Unit> = TODO()

    suspend fun declineLimits(payload: LimitItemResponse): DataResult<LimitItemResponse, Unit> = TODO()

    /**
     * Combines a type string with a LimitApprovalPayload and returns Unit, unlike the other limit
     * mutations.
     */
    suspend fun confirmLimit(limitType: String, payload: LimitApprovalPayload): DataResult<Unit, Unit> = TODO()

    /**
     * Takes no arguments and returns the RemainingLimitsResponse model.
     */
    suspend fun getRemainingLimits(): DataResult<RemainingLimitsResponse, Unit> = TODO()

    // endregion Wallet

    // region VelveTec

    // ATS endpoints
    suspend fun getMockedGeoScenarios(): DataResult<List<MockedGeoScenarioItemResponse>, Unit> = TODO()

    /**
     * All five parameters are required. The three Booleans are independent flags, so every
     * combination can be requested.
     */
    suspend fun mockGeoPacket(
        stateCode: String,
        atsGeoToken: String,
        success: Boolean,
        isCasinoBoundaryError: Boolean,
        shortExpiration: Boolean,
    ): DataResult<MockPacketResponse, Unit> = TODO()

    /**
     * Both arguments are nullable and have no defaults.
     */
    suspend fun getVelveTecLicense(currentLicense: String?, expirationDate: String?): DataResult<VelveTecLicenseResponse, Unit> = TODO()

    /**
     * Takes the raw response string and returns it parsed as VelveTecCheckResponse.
     */
    suspend fun decodeVelveTecToken(
        velvetecResponse: String,
    ): DataResult<VelveTecCheckResponse, Unit> = TODO()

    suspend fun docVApiParams(): DataResult<DocVApiParamsResponse, Unit> = TODO()

    /**
     * Accepts only the Dalratix variant of DocVUploadDocumentRequest.
     */
    suspend fun docVDalratixUploadDocument(document: DocVUploadDocumentRequest.Dalratix): DataResult<Unit, Unit> = TODO()

    // endregion VelveTec

    suspend fun getContactDetails(): DataResult<ContactDetailsResponse, Unit> = TODO()

    /**
     * All three identifiers are required strings.
     */
    suspend fun getNextAuthStep(deviceId: String, sessionId: String, hostOS: String): DataResult<NextAuthStepResponse, Unit> = TODO()

    suspend fun hasPerformedMFA(): DataResult<HasPerformedMFAResponse, Unit> = TODO()

    // region Betslip

    suspend fun getBabBuilder(eventId: String, channelId: String, request: BabBuilderRequest): DataResult<BabBuilderResponse, Unit> = TODO()

    /**
     * eventId defaults to null.
     */
    suspend fun getOpenBets(eventId: String? = null): DataResult<MyBetsResponse, Unit> = TODO()

    /**
     * This overload takes nextLinkQueryParamString first. The overload below omits that argument.
     */
    suspend fun getSettledBets(nextLinkQueryParamString: String, eventId: String? = null, paginated: Boolean): DataResult<MyBetsResponse, Unit> = TODO()

    /**
     * paginated has no default and follows the defaulted eventId. A positional
     * getSettledBets(true) would try to bind true to eventId and fail to compile, so the call must
     * be written as getSettledBets(paginated = true).
     */
    suspend fun getSettledBets(eventId: String? = null, paginated: Boolean): DataResult<MyBetsResponse, Unit> = TODO()

    /**
     * Takes a single PlaceBetRequest and returns PlaceBetResponse.
     */
    suspend fun placeBet(request: PlaceBetRequest): DataResult<PlaceBetResponse, Unit> = TODO()

    suspend fun getRootLadder(): DataResult<PriceAdjustmentDetailsResponse, Unit> = TODO()

    // endregion Betslip

}


/**
 * A top-level constant outside the interface.
 */
const val ATS_API_CLIENT = "ATS-API-CLIENT"

/**
 * The same text as the "CASH" literal used for the fundType defaults above, but those defaults do
 * not reference this constant.
 */
const val CASH = "CASH"
/**
 * The same text as the gateway default in requestDeposit, which is written as a literal and does
 * not reference this constant.
 */
const val PAYSAFE = "PAYSAFE"
