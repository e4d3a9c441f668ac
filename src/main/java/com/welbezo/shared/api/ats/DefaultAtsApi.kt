/*
 * Maps each AtsApi operation onto one HTTP verb helper from ApiInteraction: get, post, put or
 * delete. Each call passes a path and either a lambda that sets the body, headers, query or path
 * values on the builder context, or a named apiUrlBuilder object. Many of those lambdas hand the
 * work to @JvmStatic configurators in the companion object, which are kept separate from the
 * calls. The only state the calls share is fanIdEnvironmentConfiguration: it supplies the FanID
 * base URL for the two login-step link overrides, and the session and stream ids sent in the
 * password-reset and next-auth-step bodies. keepAlive is the one call that converts its raw error
 * into a domain error type; every other call returns whatever DataResult the helper produces.
 */
package com.welbezo.shared.api.ats

import com.welbezo.shared.api.ats.model.account.AcceptTermsRequest
import com.welbezo.shared.api.ats.model.account.AccountPreferencesRequest
import com.welbezo.shared.api.ats.model.account.AccountPreferencesResponse
import com.welbezo.shared.api.ats.model.account.AccountResponse
import com.welbezo.shared.api.ats.model.account.BetslipPreferences
import com.welbezo.shared.api.ats.model.account.ContactDetailsResponse
import com.welbezo.shared.api.ats.model.account.KeepAliveError
import com.welbezo.shared.api.ats.model.account.KeepAliveResponseV2
import com.welbezo.shared.api.ats.model.account.NativeLoginRequest
import com.welbezo.shared.api.ats.model.account.TermsAndConditionsResponse
import com.welbezo.shared.api.ats.model.auth.AuthParamsErrorResponse
import com.welbezo.shared.api.ats.model.auth.AuthParamsRequest
import com.welbezo.shared.api.ats.model.auth.AuthParamsResponse
import com.welbezo.shared.api.ats.model.auth.DeviceIdRequest
import com.welbezo.shared.api.ats.model.auth.DeviceIdResponse
import com.welbezo.shared.api.ats.model.auth.HasPerformedMFAResponse
import com.welbezo.shared.api.ats.model.auth.LogAccountLockRequest
import com.welbezo.shared.api.ats.model.auth.NextAuthStepRequest
import com.welbezo.shared.api.ats.model.auth.NextAuthStepResponse
import com.welbezo.shared.api.ats.model.auth.PasswordResetRequest
import com.welbezo.shared.api.ats.model.auth.RehydrateRequest
import com.welbezo.shared.api.ats.model.auth.RehydrateResponse
import com.welbezo.shared.api.ats.model.auth.VerifyMfaRequest
import com.welbezo.shared.api.ats.model.auth.VerifySessionResponse
import com.welbezo.shared.api.ats.model.bab.BabBuilderRequest
import com.welbezo.shared.api.ats.model.bab.BabBuilderResponse
import com.welbezo.shared.api.ats.model.bets.MyBetsResponse
import com.welbezo.shared.api.ats.model.bets.PlaceBetRequest
import com.welbezo.shared.api.ats.model.bets.PlaceBetResponse
import com.welbezo.shared.api.ats.model.config.ResolveSegmentsResponse
import com.welbezo.shared.api.ats.model.geo.VelveTecCheckResponse
import com.welbezo.shared.api.ats.model.geo.VelveTecLicenseResponse
import com.welbezo.shared.api.ats.model.geo.VelvetecCheckRequest
import com.welbezo.shared.api.ats.model.geo.mock.MockPacketRequest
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
import com.welbezo.shared.api.ats.model.wallet.DepositAcknowledgementNotificationRequest
import com.welbezo.shared.api.ats.model.wallet.DepositNotificationRequest
import com.welbezo.shared.api.ats.model.wallet.DepositNotificationResponse
import com.welbezo.shared.api.ats.model.wallet.DepositRequestBody
import com.welbezo.shared.api.ats.model.wallet.DepositResponse
import com.welbezo.shared.api.ats.model.wallet.DepositResponseV2
import com.welbezo.shared.api.ats.model.wallet.FetchCardCvvRequestBody
import com.welbezo.shared.api.ats.model.wallet.MakePaymentRequestBody
import com.welbezo.shared.api.ats.model.wallet.PaymentResponse
import com.welbezo.shared.api.ats.model.wallet.PunterWithdrawalLimits
import com.welbezo.shared.api.ats.model.wallet.RefundResponse
import com.welbezo.shared.api.ats.model.wallet.Registration
import com.welbezo.shared.api.ats.model.wallet.RequestRefundRequest
import com.welbezo.shared.api.ats.model.wallet.RequestRefundResponse
import com.welbezo.shared.api.ats.model.wallet.TrustlyInitializationResponse
import com.welbezo.shared.api.ats.model.wallet.VenmoRequestBody
import com.welbezo.shared.api.ats.model.wallet.WalletRegistration
import com.welbezo.shared.api.ats.model.wallet.WalletResponse
import com.welbezo.shared.api.ats.model.wallet.WithdrawResponse
import com.welbezo.shared.api.fanid.config.FanIdEnvironmentConfiguration
import com.welbezo.shared.api.fanid.model.NativeAuthEmailRequest
import com.welbezo.shared.api.fanid.model.NativeAuthEmailResponse
import com.welbezo.shared.api.fanid.model.NativeAuthErrorResponses
import com.welbezo.shared.api.fanid.model.NativeAuthPasswordRequest
import com.welbezo.shared.api.fanid.model.NativeAuthPasswordResponse
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapErrorWithCode
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.api.ApiInteraction
import com.welbezo.shared.core.api.ApiUrlBuilder
import kotlin.time.Duration.Companion.minutes

/**
 * ATS (Amelco) implementation of AtsApi. Every call goes through the ApiInteraction helpers, which
 * send the request with ApiClient.runBlock and fold the outcome into a DataResult. Paths are
 * relative to the ATS base URL; the native FanID login steps are sent to the FanID host instead.
 */
class DefaultAtsApi(
    apiClient: ApiClient,
    val fanIdEnvironmentConfiguration: FanIdEnvironmentConfiguration,
) : ApiInteraction(apiClient), AtsApi {

    // region Authentication

    override suspend fun getAuthParameters(
        request: AuthParamsRequest,
        deviceId: String,
        debugOverride: Boolean
    ): DataResult<AuthParamsResponse, AuthParamsErrorResponse> =
        post("auth/parameters") {
            body(request)
            // The device id goes in a header, not in the request body. So a request object that
            // also carries a device id does not replace this header.
            header(HEADER_DEVICE_ID, deviceId)
            // Only sent when set, so a plain call carries no debug flag.
            if (debugOverride) query("debugOverride", true)
        }

    /**
     * With Unit on both sides of the DataResult, callers learn only whether the call succeeded or
     * failed, and no response body is read.
     */
    override suspend fun registerDevice(request: DeviceIdRequest): DataResult<Unit, Unit> =
        post("auth/device") { body(request) }

    /**
     * A named builder object takes the place of the configuration lambda. Calls written this way
     * add nothing in this class beyond the path, and anything extra comes from the object that is
     * passed.
     */
    override suspend fun verifySession(): DataResult<VerifySessionResponse, Unit> =
        get("auth/session/verify", apiUrlBuilder = VerifySessionNoOpBuilder)

    /**
     * Unlike most calls here, a failure comes back with a Boolean as its error value instead of
     * Unit.
     */
    override suspend fun resolveSegments(): DataResult<ResolveSegmentsResponse, Boolean> =
        get("config/segments/resolve", apiUrlBuilder = ResolveSegmentsNoOpBuilder)

    override suspend fun fetchMigratedRegions(): DataResult<List<MigratedRegionResponse>, Unit> =
        get("account/migrations", apiUrlBuilder = FetchMigratedRegionsBuilder)

    /**
     * configureListUrl puts the whole id list in the body. An empty list is still posted, as an
     * empty list body.
     */
    override suspend fun acknowledgeMigrations(ids: List<MigrationId>): DataResult<Unit, Unit> =
        post("account/migrations/acknowledge") { configureListUrl(ids, this) }

    override suspend fun loginEmail(
        request: NativeAuthEmailRequest,
        akamaiHeader: String
    ): DataResult<NativeAuthEmailResponse, NativeAuthErrorResponses> =
        post(NATIVE_LOGIN_PATH) { buildNativeAuthEmailRequest(request, akamaiHeader, this@DefaultAtsApi, this) }

    /**
     * The password step's error type is a single NativeAuthErrorResponse, while the email step
     * uses the NativeAuthErrorResponses container.
     */
    override suspend fun loginPassword(
        request: NativeAuthPasswordRequest,
        akamaiHeader: String
    ): DataResult<NativeAuthPasswordResponse, NativeAuthErrorResponses.NativeAuthErrorResponse> =
        post(NATIVE_LOGIN_FACTOR_PATH) { buildNativeAuthPasswordRequest(request, akamaiHeader, this@DefaultAtsApi, this) }

    override suspend fun nativeLogin(
        code: String,
        state: String?,
        fidSC: String?,
        fidSL: String?,
        deviceContext: String?,
        deviceId: String?
    ): DataResult<AccountResponse, ErrorResponse> =
        post("auth/native/login") {
            // The parameters are renamed for the body: code becomes playerSessionToken, state
            // becomes oAuthState, and fidSC and fidSL become fanIdSC and fanIdSL. The brand is
            // always BRAND_CODE.
            body(
                NativeLoginRequest(
                    playerSessionToken = code,
                    brandCode = BRAND_CODE,
                    oAuthState = state,
                    deviceId = deviceId,
                    fanIdSC = fidSC,
                    fanIdSL = fidSL,
                )
            )
            // deviceContext travels only as a header, and only when it is non-null. It is not part
            // of NativeLoginRequest.
            deviceContext?.let { header(HEADER_DEVICE_CONTEXT, it) }
        }

    /**
     * The explicit type arguments fix the raw error as ErrorResponse. mapErrorWithCode then turns
     * that error into KeepAliveError, so the return type cannot be used to infer the raw error
     * type.
     */
    override suspend fun keepAlive(token: String?, rgsGameCode: String?): DataResult<KeepAliveResponseV2, KeepAliveError> =
        get<KeepAliveResponseV2, ErrorResponse>("account/keepAlive") {
            // The two query parameters are independent. With both arguments null, the request goes
            // out with no query at all.
            token?.let { query("token", it) }
            rgsGameCode?.let { query("rgsGameCode", it) }
        }.mapErrorWithCode { error, status ->
            // ATS sends an ended session's reason as the error type of its 401.
            when (status) {
                // The branches are checked in order. Status 401 gives UnauthorizedError carrying
                // errType, or null when there is no error body. Status 403 or 500 falls through to
                // the 400..599 range and gives ServerError. Any other status, such as 302, gives
                // ClientFailure.
                401 -> KeepAliveError.UnauthorizedError(error?.errType)
                in 400..599 -> KeepAliveError.ServerError
                else -> KeepAliveError.ClientFailure
            }
        }

    override suspend fun rehydrateSession(request: RehydrateRequest): DataResult<RehydrateResponse, Unit> =
        post("auth/session/rehydrate") { body(request) }

    /**
     * The credentials go out as a two-entry map with keys username and password, not as a model
     * class, so those key names are the whole contract.
     */
    override suspend fun nonFanIdAuth(username: String, password: String): DataResult<AccountResponse, Unit> =
        post("auth/login") {
            body(mapOf("username" to username, "password" to password))
        }

    override suspend fun verifyMFA(
        type: String,
        deviceId: String,
        stateCode: String,
        tenantFanId: String
    ): DataResult<Unit, Unit> =
        post("auth/mfa/verify") {
            // The argument names differ from the field names: type is sent as mfaFactor and
            // tenantFanId as tenantFanid.
            body(VerifyMfaRequest(stateCode = stateCode, deviceId = deviceId, mfaFactor = type, tenantFanid = tenantFanId))
        }

    /**
     * Logout sends no body. Each header is added only when its argument is non-null, so both may
     * be absent.
     */
    override suspend fun logout(deviceContext: String?, blackBox: String?): DataResult<Unit, Unit> =
        post("auth/logout") {
            deviceContext?.let { header(HEADER_DEVICE_CONTEXT, it) }
            blackBox?.let { header(HEADER_BLACK_BOX, it) }
        }

    override suspend fun requestPasswordReset(
        email: String,
        dob: String,
        lastFourSSN: String,
        loginSessionId: String,
        akamaiHeader: String
    ): DataResult<Unit, Unit> =
        post("auth/password/reset") {
            // The akamai value is carried in this body, whereas the login steps send it in the
            // X-acf-sensor-data header. The session and stream ids are read from the configuration
            // at call time, and a null id becomes an empty string.
            body(
                PasswordResetRequest(
                    email = email,
                    lastFourSSN = lastFourSSN,
                    dob = dob,
                    loginSessionId = loginSessionId,
                    akamaiHeader = akamaiHeader,
                    xFrgSS = fanIdEnvironmentConfiguration.sessionId.orEmpty(),
                    xFrgSI = fanIdEnvironmentConfiguration.streamId.orEmpty(),
                )
            )
        }

    override suspend fun requestChallenge(): DataResult<DeviceIdResponse, Unit> =
        get("auth/device/challenge", apiUrlBuilder = RequestChallengeNoOpBuilder)

    /**
     * The registration token is sent as a query parameter named token.
     */
    override suspend fun getRegistrationStatus(token: String): DataResult<GetRegistrationStatusResponse, Unit> =
        get("registration/status") { query("token", token) }

    override suspend fun getCustomerConditions(): DataResult<CustomerConditionsResponse, Unit> =
        get("account/customerConditions", apiUrlBuilder = CustomerConditionsNoOpBuilder)

    override suspend fun setCustomerConditions(request: CustomerConditionsRequest): DataResult<Unit, Unit> =
        post("account/customerConditions") { body(request) }

    /**
     * This POST is built entirely by IdComplyTokenRequestBuilder, and no request body is set here.
     */
    override suspend fun getIdComplyTokenAndConfiguration(): DataResult<IDPVLoadTokenResponse, ErrorResponse> =
        post("kyc/idcomply/token", apiUrlBuilder = IdComplyTokenRequestBuilder)

    /**
     * endpoint is placed into the path as given. For example, an endpoint of step2 posts to
     * kyc/idcomply/step2.
     */
    override suspend fun submitIdComply(request: IDPVSubmitRequest, endpoint: String): DataResult<IDPVSubmitResponse, ErrorResponse> =
        post("kyc/idcomply/$endpoint") { body(request) }

    /**
     * No builder or lambda is passed, so the helper's default configuration applies.
     * getAvailablePaymentOptions works the same way.
     */
    override suspend fun getPendingTerms(): DataResult<TermsAndConditionsResponse, Unit> =
        get("account/terms/pending")

    override suspend fun acceptTerms(request: AcceptTermsRequest): DataResult<Unit, Unit> =
        post("account/terms/accept") { body(request) }

    override suspend fun getAccountPreferences(): DataResult<AccountPreferencesResponse, Unit> =
        get("account/preferences", apiUrlBuilder = GetAccountPreferencesBuilder)

    /**
     * The preferences are wrapped in AccountPreferencesRequest and sent with PUT, not POST.
     */
    override suspend fun setAccountPreferences(betslipPreferences: BetslipPreferences): DataResult<Unit, Unit> =
        put("account/preferences") { body(AccountPreferencesRequest(betslipPreferences)) }

    /**
     * A null blackBox becomes an empty string, so configureSelfExcludeRequest always sets the
     * blackBox header, even when it is empty.
     */
    override suspend fun selfExclude(request: SelfExcludeRequest, blackBox: String?): DataResult<SelfExcludeResponse, ErrorResponse> =
        post("account/selfExclude") { configureSelfExcludeRequest(request, blackBox.orEmpty(), this) }

    /**
     * The bonus code becomes a path segment, so promotions/CODE/optIn takes the code exactly as
     * the caller gives it.
     */
    override suspend fun optInToBonus(bonusCode: String): DataResult<Unit, ErrorResponse> =
        post("promotions/$bonusCode/optIn", apiUrlBuilder = OptInToBonusNoOpBuilder)

    override suspend fun logAccountLock(email: String): DataResult<Unit, Unit> =
        post("account/lock") { body(LogAccountLockRequest(email)) }

    /**
     * A null lastPacket becomes an empty string, so the geoLocationDetails header is always
     * present. Failures are typed as UpdateRegisterResponse, the same type as success.
     */
    override suspend fun submitKyc(
        request: KycUpdateRegisterRequest,
        lastPacket: String?
    ): DataResult<UpdateRegisterResponse, UpdateRegisterResponse> =
        post("registration/kyc") { configureKycUpdateRequest(request, lastPacket.orEmpty(), this) }

    // endregion Authentication

    // region Wallet

    override suspend fun getMerchantAccountId(brand: String, gateway: String): DataResult<String, Unit> =
        get("wallet/merchantAccountId") {
            query("brand", brand)
            // The gateway key comes from QUERY_GATEWAY and is shared by every wallet call that
            // names a gateway.
            query(QUERY_GATEWAY, gateway)
        }

    /**
     * The registration id is the last path segment. The response returns the deleted Registration.
     */
    override suspend fun deleteWalletRegistration(id: String): DataResult<Registration, Unit> =
        delete("wallet/registrations/$id", apiUrlBuilder = DeleteWalletRegistrationBuilder)

    /**
     * Both flags are written straight into the path string, not added through query(). For
     * example, true and false give wallet/registrations?forDeposits=true&forWithdrawals=false.
     */
    override suspend fun getWalletRegistrations(
        forDeposits: Boolean,
        forWithdrawals: Boolean
    ): DataResult<WalletRegistration, Unit> =
        get("wallet/registrations?forDeposits=$forDeposits&forWithdrawals=$forWithdrawals", apiUrlBuilder = GetWalletRegistrationsBuilder)

    override suspend fun getWallets(): DataResult<WalletResponse, Unit> =
        get("wallet/wallets", apiUrlBuilder = GetWalletsBuilder)

    override suspend fun getPunterWithdrawalLimits(): DataResult<PunterWithdrawalLimits, Unit> =
        get("wallet/withdrawalLimits", apiUrlBuilder = PunterWithdrawalLimitsRequestBuilder)

    override suspend fun saveCard(
        paymentToken: String,
        merchantRef: String,
        saveCard: Boolean,
        gateway: String
    ): DataResult<DepositResponse, Unit> =
        post("wallet/saveCard") {
            // All four values are sent as query parameters, and this call sets no body.
            query("paymentToken", paymentToken)
            query("merchantRef", merchantRef)
            query("saveCard", saveCard)
            query(QUERY_GATEWAY, gateway)
        }

    override suspend fun acknowledgeDepositNotification(accountId: String, stateCode: String): DataResult<Unit, Unit> =
        post("wallet/$accountId/depositNotification/acknowledge") {
            // The account id becomes a path segment. The notification type is always
            // DEPOSIT_NOTIFICATION_TYPE, and this request also carries the state code.
            body(DepositAcknowledgementNotificationRequest(type = DEPOSIT_NOTIFICATION_TYPE, stateCode = stateCode))
        }

    override suspend fun checkDepositNotification(blackBox: String, accountId: String): DataResult<DepositNotificationResponse, Unit> =
        post("wallet/$accountId/depositNotification") {
            // The blackBox argument is sent in the body's geolocationDetails field, not as the
            // blackBox header.
            body(DepositNotificationRequest(type = DEPOSIT_NOTIFICATION_TYPE, geolocationDetails = blackBox))
        }

    override suspend fun withdrawFunds(
        stateCode: String,
        paymentOption: String,
        amount: String,
        fundType: String,
        gateway: String,
        fetchCvv: Boolean,
        lastPacket: String?,
        deviceContext: String,
        cashAtRetailSportsbookVenueId: String?,
        deviceUUID: String
    ): DataResult<WithdrawResponse, Unit> =
        post("wallet/withdraw") {
            // paymentOption is sent as a query parameter here and again as paymentOptionId in the
            // CVV body. The state code, packet, device context and device UUID travel only in the
            // body.
            query("paymentOption", paymentOption)
            query(QUERY_AMOUNT, amount)
            query(QUERY_FUND_TYPE, fundType)
            query(QUERY_GATEWAY, gateway)
            // venueId is added only when a cash-at-retail venue id is given.
            cashAtRetailSportsbookVenueId?.let { query("venueId", it) }
            // fetchCvv chooses the body. true sends FetchCardCvvRequestBody with oneClick set to
            // the string true, and false sends the plain DepositRequestBody.
            if (fetchCvv) {
                body(
                    FetchCardCvvRequestBody(
                        oneClick = true.toString(),
                        paymentOptionId = paymentOption,
                        geoLocationDetails = lastPacket,
                        deviceContext = deviceContext,
                        stateCode = stateCode,
                        deviceUUID = deviceUUID,
                    )
                )
            } else {
                // The arguments are positional in the order stateCode, lastPacket, deviceContext,
                // deviceUUID. They are all strings, so swapping two of them still compiles but
                // sends the values under the wrong fields. The two deposit calls below use the
                // same order.
                body(DepositRequestBody(stateCode, lastPacket, deviceContext, deviceUUID))
            }
        }

    override suspend fun restrictDepositMethods(methods: List<String>): DataResult<List<String>, Unit> =
        post("wallet/depositMethods/restrict") { configureItemsUrl(methods, this) }

    override suspend fun requestDepositV2(
        stateCode: String,
        paymentBrand: String,
        amount: String,
        fundType: String,
        bonusCode: String,
        gateway: String,
        lastPacket: String?,
        deviceContext: String,
        paymentOptionId: String?,
        transRef: String?,
        deviceUUID: String
    ): DataResult<DepositResponseV2, Unit> =
        post("wallet/v2/deposit") {
            query("paymentBrand", paymentBrand)
            query(QUERY_AMOUNT, amount)
            query(QUERY_FUND_TYPE, fundType)
            // The bonus code is always sent, even when it is an empty string. Only paymentOptionId
            // and transRef are left out when null.
            query(QUERY_BONUS_CODE, bonusCode)
            query(QUERY_GATEWAY, gateway)
            paymentOptionId?.let { query(QUERY_PAYMENT_OPTION_ID, it) }
            transRef?.let { query(QUERY_TRANS_REF, it) }
            body(DepositRequestBody(stateCode, lastPacket, deviceContext, deviceUUID))
        }

    override suspend fun requestDeposit(
        stateCode: String,
        paymentBrand: String,
        amount: String,
        fundType: String,
        bonusCode: String,
        gateway: String,
        fetchCvv: Boolean,
        paymentOptionId: String,
        lastPacket: String?,
        deviceContext: String,
        deviceUUID: String
    ): DataResult<DepositResponse, Unit> =
        post("wallet/deposit") {
            query("paymentBrand", paymentBrand)
            query(QUERY_AMOUNT, amount)
            query(QUERY_FUND_TYPE, fundType)
            query(QUERY_BONUS_CODE, bonusCode)
            query(QUERY_GATEWAY, gateway)
            // In the CVV branch the option id goes only into the body. In the other branch it is a
            // query parameter, and only when it is not empty, so an empty string means no option
            // id is sent at all.
            if (fetchCvv) {
                body(
                    FetchCardCvvRequestBody(
                        oneClick = true.toString(),
                        paymentOptionId = paymentOptionId,
                        geoLocationDetails = lastPacket,
                        deviceContext = deviceContext,
                        stateCode = stateCode,
                        deviceUUID = deviceUUID,
                    )
                )
            } else {
                if (paymentOptionId.isNotEmpty()) query(QUERY_PAYMENT_OPTION_ID, paymentOptionId)
                body(DepositRequestBody(stateCode, lastPacket, deviceContext, deviceUUID))
            }
        }

    /**
     * paymentMethodName becomes a path segment, so a name N posts to wallet/braintree/N/deposit.
     * Unlike the other deposit calls, deviceUUID goes out as a query parameter here and not in the
     * body.
     */
    override suspend fun requestBraintreeDeposit(
        paymentMethodName: String,
        stateCode: String,
        amount: String,
        fundType: String,
        bonusCode: String,
        newAccount: Boolean,
        paymentOptionId: String,
        lastPacket: String?,
        deviceContext: String,
        deviceData: String,
        deviceUUID: String
    ): DataResult<DepositResponse, Unit> =
        post("wallet/braintree/$paymentMethodName/deposit") {
            query(QUERY_AMOUNT, amount)
            query(QUERY_FUND_TYPE, fundType)
            query(QUERY_BONUS_CODE, bonusCode)
            query("deviceUUID", deviceUUID)
            // An existing account is a one-click payment with its saved option.
            body(
                VenmoRequestBody(
                    deviceData = deviceData,
                    oneClick = (!newAccount).toString(),
                    paymentOptionId = paymentOptionId,
                    geoLocationDetails = lastPacket,
                    deviceContext = deviceContext,
                    stateCode = stateCode,
                )
            )
        }

    override suspend fun getBraintreeClientMetadataID(): DataResult<BraintreeMetadataIdResponse, Unit> =
        get("wallet/braintree/clientMetadataId", apiUrlBuilder = BraintreeClientMetadataIdNoOpBuilder)

    /**
     * configureParamsUrl always adds isWithdrawal and then forwards every return parameter as a
     * query parameter.
     */
    override suspend fun completeTrustlyTransaction(
        isWithdrawal: Boolean,
        trustlyReturnParams: Map<String, String>
    ): DataResult<WithdrawResponse, Unit> =
        post("wallet/trustly/complete") { configureParamsUrl(isWithdrawal, trustlyReturnParams, this) }

    override suspend fun initializeTrustlyPayment(gateway: String): DataResult<TrustlyInitializationResponse, Unit> =
        post("wallet/trustly/initialize") { query(QUERY_GATEWAY, gateway) }

    /**
     * The option id goes in the path and the action as a query parameter, and the call sends no
     * body.
     */
    override suspend fun reinstateDepositMethod(paymentOptionId: String, action: String): DataResult<Unit, Unit> =
        post("wallet/depositMethods/$paymentOptionId/reinstate") { query("action", action) }

    override suspend fun requestRefund(
        brand: String,
        id: String,
        amount: String,
        blackBox: String,
        deviceContext: String,
        gateway: String
    ): DataResult<RequestRefundResponse, Unit> =
        post("wallet/refunds") {
            query("brand", brand)
            query("id", id)
            query(QUERY_AMOUNT, amount)
            query(QUERY_GATEWAY, gateway)
            // The blackBox argument goes into the body as geoLocationDetails, together with
            // deviceContext.
            body(RequestRefundRequest(deviceContext = deviceContext, geoLocationDetails = blackBox))
        }

    override suspend fun cancelTransaction(transRef: String, gateway: String, reason: String?): DataResult<Unit, Unit> =
        post("wallet/transactions/$transRef/cancel") {
            query(QUERY_GATEWAY, gateway)
            // reason is optional, and the gateway is always sent.
            reason?.let { query("reason", it) }
        }

    override suspend fun getActiveRefunds(): DataResult<List<RefundResponse>, Unit> =
        get("wallet/refunds", apiUrlBuilder = ActiveRefundsNoOpBuilder)

    override suspend fun getTransactions(
        firstResult: Int,
        request: TransactionHistoryRequest,
        maxResults: Int
    ): DataResult<TransactionResponse, Unit> =
        post("wallet/transactions") {
            // Paging is sent as string query parameters, and the filter goes in the body through
            // configureTransactionHistoryUrl. Passing false means gameCoalescing is never added on
            // this call.
            query("firstResult", firstResult.toString())
            query("maxResults", maxResults.toString())
            configureTransactionHistoryUrl(false, request, this)
        }

    override suspend fun getCoalescedTransactions(
        request: TransactionHistoryRequest,
        isGameCoalescingEnabled: Boolean
    ): DataResult<TransactionResponse, Unit> =
        post("wallet/transactions/coalesced") {
            // The coalesced call sends no paging parameters, only the filter body and, when the
            // flag is on, gameCoalescing=true.
            configureTransactionHistoryUrl(isGameCoalescingEnabled, request, this)
        }

    /**
     * This overload uses GET without a filter, while the overload above uses POST with one.
     */
    override suspend fun getTransactions(firstResult: Int): DataResult<TransactionResponse, Unit> =
        get("wallet/transactions") {
            query("firstResult", firstResult.toString())
            // The page size is always DEFAULT_MAX_RESULTS, 1000, so callers choose only the
            // offset.
            query("maxResults", DEFAULT_MAX_RESULTS.toString())
        }

    override suspend fun getTransactionWithdrawStatus(id: String): DataResult<List<TransactionWithdrawStatusResponse>, Unit> =
        get("wallet/transactions/$id/withdrawStatus", apiUrlBuilder = GetTransactionWithdrawStatusBuilder)

    override suspend fun getCashAtRetailSportsbookLocations(): DataResult<List<CashAtRetailSportsbookLocationResponse>, Unit> =
        get("wallet/cashAtRetail/locations", apiUrlBuilder = CashAtRetailSportsbookLocationsNoOpBuilder)

    override suspend fun getActivePromotions(): DataResult<ActivePromotionsResponse, Unit> =
        get("promotions/active", apiUrlBuilder = GetActivePromotionsBuilder)

    override suspend fun abandonedDeposit(transRef: String, subsequentDeposit: Boolean, reason: String?): DataResult<String, Unit> =
        post("wallet/deposit/$transRef/abandoned") {
            // subsequentDeposit is always sent as true or false, and reason only when it is
            // non-null.
            query("subsequentDeposit", subsequentDeposit)
            reason?.let { query("reason", it) }
        }

    override suspend fun acknowledgeTimeoutPrompt(): DataResult<Unit, Unit> =
        post("account/timeout/acknowledge", apiUrlBuilder = DefaultAtsApiAcknowledgeTimeoutPromptBuilder)

    override suspend fun makePayment(
        transRef: String,
        status: String,
        paymentHandleToken: String,
        action: String,
        paymentMethod: String,
        errorCode: String,
        gateway: String
    ): DataResult<PaymentResponse, Unit> =
        post("wallet/payment") {
            // Only the gateway is a query parameter. The rest of the payment outcome goes in
            // MakePaymentRequestBody.
            query(QUERY_GATEWAY, gateway)
            body(
                MakePaymentRequestBody(
                    transRef = transRef,
                    status = status,
                    paymentHandleToken = paymentHandleToken,
                    action = action,
                    paymentMethod = paymentMethod,
                    errorCode = errorCode,
                )
            )
        }

    override suspend fun executeBraintreeDeposit(
        paymentMethodName: String,
        transRef: String,
        paymentNonce: String,
        deviceData: String
    ): DataResult<PaymentResponse, Unit> =
        post("wallet/braintree/$paymentMethodName/execute") {
            // All three values are sent as query parameters, and no body is set.
            query(QUERY_TRANS_REF, transRef)
            query("paymentNonce", paymentNonce)
            query("deviceData", deviceData)
        }

    override suspend fun getAvailablePaymentOptions(): DataResult<AvailablePaymentOptions, Unit> =
        get("wallet/paymentOptions")

    override suspend fun withdrawFundsV2(
        amount: String,
        gateway: String,
        transRef: String?,
        paymentOptionId: String?
    ): DataResult<WithdrawResponse, Unit> =
        post("wallet/v2/withdraw") {
            query(QUERY_AMOUNT, amount)
            query(QUERY_GATEWAY, gateway)
            transRef?.let { query(QUERY_TRANS_REF, it) }
            // Both ids are optional and are left out when null, so only the amount and gateway are
            // always present.
            paymentOptionId?.let { query(QUERY_PAYMENT_OPTION_ID, it) }
        }

    /**
     * The interval becomes a path segment, so 30 puts to account/realityCheck/30 with no body.
     */
    override suspend fun updateRealityCheckInterval(intervalMin: Int): DataResult<Unit, Unit> =
        put("account/realityCheck/$intervalMin", apiUrlBuilder = UpdateRealityCheckIntervalNoOpBuilder)

    /**
     * configureFlagUrl always adds pending, as either true or false.
     */
    override suspend fun getLimits(pending: Boolean): DataResult<List<LimitItemResponse>, Unit> =
        get("account/limits") { configureFlagUrl(pending, this) }

    override suspend fun getLimitsHistory(
        page: String,
        pageSize: String,
        sortBy: String,
        sortOrder: String
    ): DataResult<LimitsHistoryResponse, Unit> =
        get("account/limits/history") {
            // page and pageSize are left out when they are empty strings. sortBy and sortOrder are
            // always sent, even when empty.
            if (page.isNotEmpty()) query("page", page)
            if (pageSize.isNotEmpty()) query("pageSize", pageSize)
            query("sortBy", sortBy)
            query("sortOrder", sortOrder)
        }

    override suspend fun createLimit(payload: LimitItemResponse): DataResult<LimitItemResponse, Unit> =
        post("account/limits") { body(payload) }

    /**
     * Create, edit and decline all send the same LimitItemResponse payload and differ only in verb
     * and path. Delete identifies the limit by its type in the path.
     */
    override suspend fun editLimit(payload: LimitItemResponse): DataResult<LimitItemResponse, Unit> =
        put("account/limits") { body(payload) }

    override suspend fun deleteLimit(limitType: String): DataResult<LimitItemResponse, Unit> =
        delete("account/limits/$limitType")

    override suspend fun declineLimits(payload: LimitItemResponse): DataResult<LimitItemResponse, Unit> =
        post("account/limits/decline") { body(payload) }

    /**
     * The limit type goes out as a query parameter and the approval payload as the body.
     */
    override suspend fun confirmLimit(limitType: String, payload: LimitApprovalPayload): DataResult<Unit, Unit> =
        post("account/limits/confirm") { configureLimitApprovalRequest(limitType, payload, this) }

    override suspend fun getRemainingLimits(): DataResult<RemainingLimitsResponse, Unit> =
        get("account/limits/remaining", apiUrlBuilder = GetRemainingLimitsBuilder)

    // endregion Wallet

    // region VelveTec

    override suspend fun getMockedGeoScenarios(): DataResult<List<MockedGeoScenarioItemResponse>, Unit> =
        get("geo/mock/scenarios", apiUrlBuilder = MockedGeoScenariosRequestBuilder)

    override suspend fun mockGeoPacket(
        stateCode: String,
        atsGeoToken: String,
        success: Boolean,
        isCasinoBoundaryError: Boolean,
        shortExpiration: Boolean
    ): DataResult<MockPacketResponse, Unit> =
        post("geo/mock/packet") {
            // isCasinoBoundaryError sets isCasino and its opposite inBoundary, so true gives
            // isCasino=true and inBoundary=false. A short expiration is sent as 60000
            // milliseconds, and otherwise as null.
            body(
                MockPacketRequest(
                    stateCode = stateCode,
                    atsGeoToken = atsGeoToken,
                    success = success,
                    isCasino = isCasinoBoundaryError,
                    // A short expiration asks for a packet that lapses after one minute.
                    shortExpiration = if (shortExpiration) 1.minutes.inWholeMilliseconds else null,
                    inBoundary = !isCasinoBoundaryError,
                )
            )
        }

    override suspend fun getVelveTecLicense(currentLicense: String?, expirationDate: String?): DataResult<VelveTecLicenseResponse, Unit> =
        get("geo/velvetec/license") {
            // Each part of the current license is sent only when it is non-null. With neither
            // part, the call has no query.
            currentLicense?.let { query("currentLicense", it) }
            expirationDate?.let { query("expirationDate", it) }
        }

    override suspend fun decodeVelveTecToken(velvetecResponse: String): DataResult<VelveTecCheckResponse, Unit> =
        post("geo/velvetec/check") { body(VelvetecCheckRequest(velvetecResponse)) }

    override suspend fun docVApiParams(): DataResult<DocVApiParamsResponse, Unit> =
        get("kyc/docv/params", apiUrlBuilder = DocVApiParamsBuilder)

    override suspend fun docVDalratixUploadDocument(document: DocVUploadDocumentRequest.Dalratix): DataResult<Unit, Unit> =
        post("kyc/docv/dalratix/upload") { body(document) }

    // endregion VelveTec

    override suspend fun getContactDetails(): DataResult<ContactDetailsResponse, Unit> =
        get("account/contactDetails", apiUrlBuilder = ContactDetailsNoOpBuilder)

    override suspend fun getNextAuthStep(deviceId: String, sessionId: String, hostOS: String): DataResult<NextAuthStepResponse, Unit> =
        post("auth/nextStep") {
            header(HEADER_DEVICE_ID, deviceId)
            header("hostOS", hostOS)
            // The device id and host OS go in headers. The session id is sent in the body as
            // loginId, next to the FanID session and stream ids, which become empty strings when
            // null.
            body(
                NextAuthStepRequest(
                    loginId = sessionId,
                    xFrgSS = fanIdEnvironmentConfiguration.sessionId.orEmpty(),
                    xFrgSI = fanIdEnvironmentConfiguration.streamId.orEmpty(),
                )
            )
        }

    override suspend fun hasPerformedMFA(): DataResult<HasPerformedMFAResponse, Unit> =
        get("auth/mfa/performed", apiUrlBuilder = HasPerformedMfaBuilder)

    // region Betslip

    override suspend fun getBabBuilder(eventId: String, channelId: String, request: BabBuilderRequest): DataResult<BabBuilderResponse, Unit> =
        post("bets/bab/{{eventId}}") { buildBabBuilderRequest(request, eventId, channelId, this) }

    override suspend fun getOpenBets(eventId: String?): DataResult<MyBetsResponse, Unit> =
        get("bets/open") {
            // With a null eventId the request returns open bets without an event filter. When an
            // event id is given, the eventId query restricts it.
            eventId?.let { query(QUERY_EVENT_ID, it) }
        }

    override suspend fun getSettledBets(
        nextLinkQueryParamString: String,
        eventId: String?,
        paginated: Boolean
    ): DataResult<MyBetsResponse, Unit> =
        // The next link is the query string the previous page returned, appended as given.
        get("bets/settled?$nextLinkQueryParamString") {
            eventId?.let { query(QUERY_EVENT_ID, it) }
            // paginated is always sent. The eventId filter is added after whatever the next-link
            // string already put in the path.
            query("paginated", paginated)
        }

    override suspend fun getSettledBets(eventId: String?, paginated: Boolean): DataResult<MyBetsResponse, Unit> =
        get("bets/settled") {
            eventId?.let { query(QUERY_EVENT_ID, it) }
            query("paginated", paginated)
        }

    override suspend fun placeBet(request: PlaceBetRequest): DataResult<PlaceBetResponse, Unit> =
        post("bets/place") {
            // The locale is always en, whatever the device locale is.
            query("locale", "en")
            body(request)
            // Same one-minute allowance as the child API's bet placement.
            timeout(1.minutes.inWholeMilliseconds)
        }

    override suspend fun getRootLadder(): DataResult<PriceAdjustmentDetailsResponse, Unit> =
        get("odds/rootLadder", apiUrlBuilder = GetRootLadderBuilder)

    // endregion Betslip

    companion object {
        // Sent as brandCode in every nativeLogin body.
        private const val BRAND_CODE = "AMELCO"
        private const val DEPOSIT_NOTIFICATION_TYPE = "DEPOSIT"
        // Only the GET overload of getTransactions uses this value. The POST overload takes
        // maxResults from its caller.
        private const val DEFAULT_MAX_RESULTS = 1000
        // Each of these two paths is used twice: as the relative path given to post and as the
        // suffix joined to the FanID base URL in the link override.
        private const val NATIVE_LOGIN_PATH = "v1/native/login"
        private const val NATIVE_LOGIN_FACTOR_PATH = "v1/native/login-factor"

        private const val HEADER_DEVICE_ID = "deviceId"
        private const val HEADER_DEVICE_CONTEXT = "deviceContext"
        private const val HEADER_BLACK_BOX = "blackBox"
        // HEADER_GEO_PACKET is used only by the KYC submission. HEADER_AKAMAI is used by both
        // native login steps.
        private const val HEADER_GEO_PACKET = "geoLocationDetails"
        private const val HEADER_AKAMAI = "X-acf-sensor-data"

        // The query keys are shared across the wallet and bet calls, so renaming one changes every
        // request that uses it.
        private const val QUERY_AMOUNT = "amount"
        private const val QUERY_BONUS_CODE = "bonusCode"
        private const val QUERY_EVENT_ID = "eventId"
        private const val QUERY_FUND_TYPE = "fundType"
        private const val QUERY_GATEWAY = "gateway"
        private const val QUERY_PAYMENT_OPTION_ID = "paymentOptionId"
        private const val QUERY_TRANS_REF = "transRef"

        /** Migration ids go out as the request body. */
        @JvmStatic
        fun configureListUrl(items: List<*>, builder: ApiUrlBuilder.ApiBuilderContext) {
            builder.body(items)
        }

        /** The deposit methods to restrict go out as the request body. */
        @JvmStatic
        fun configureItemsUrl(items: List<*>, builder: ApiUrlBuilder.ApiBuilderContext) {
            builder.body(items)
        }

        /** Pending limits are asked for only when the flag is set. */
        @JvmStatic
        fun configureFlagUrl(flag: Boolean, builder: ApiUrlBuilder.ApiBuilderContext) {
            builder.query("pending", flag)
        }

        /**
         * The history filter goes out as the body; the flag asks the coalesced call to group game
         * rounds too.
         */
        @JvmStatic
        fun configureTransactionHistoryUrl(
            isGameCoalescingEnabled: Boolean,
            request: TransactionHistoryRequest,
            builder: ApiUrlBuilder.ApiBuilderContext
        ) {
            // gameCoalescing is added only when the flag is true. The filter body is set in both
            // cases.
            if (isGameCoalescingEnabled) builder.query("gameCoalescing", true)
            builder.body(request)
        }

        /** Trustly's return parameters are forwarded as query parameters, as they came back. */
        @JvmStatic
        fun configureParamsUrl(
            isWithdrawal: Boolean,
            params: Map<*, *>,
            builder: ApiUrlBuilder.ApiBuilderContext
        ) {
            builder.query("isWithdrawal", isWithdrawal)
            // Keys and values are converted with toString and added one by one. For example, a map
            // with a=1 and b=2 adds a=1 and b=2 after isWithdrawal.
            params.forEach { (key, value) -> builder.query(key.toString(), value.toString()) }
        }

        @JvmStatic
        fun configureSelfExcludeRequest(
            request: SelfExcludeRequest,
            blackBox: String,
            builder: ApiUrlBuilder.ApiBuilderContext
        ) {
            builder.body(request)
            // The header is set even when blackBox is empty, because selfExclude has already
            // turned a null into an empty string.
            builder.header(HEADER_BLACK_BOX, blackBox)
        }

        @JvmStatic
        fun configureLimitApprovalRequest(
            limitType: String,
            payload: LimitApprovalPayload,
            builder: ApiUrlBuilder.ApiBuilderContext
        ) {
            builder.query("limitType", limitType)
            builder.body(payload)
        }

        @JvmStatic
        fun configureKycUpdateRequest(
            request: KycUpdateRegisterRequest,
            lastPacket: String,
            builder: ApiUrlBuilder.ApiBuilderContext
        ) {
            builder.body(request)
            // lastPacket arrives here already non-null, so the geoLocationDetails header is always
            // present on KYC submissions.
            builder.header(HEADER_GEO_PACKET, lastPacket)
        }

        @JvmStatic
        fun buildBabBuilderRequest(
            request: BabBuilderRequest,
            eventId: String,
            channelId: String,
            builder: ApiUrlBuilder.ApiBuilderContext
        ) {
            // path fills the {{eventId}} placeholder in bets/bab/{{eventId}}, so the name given
            // here must match the placeholder in the path string. For example, event 123 posts to
            // bets/bab/123.
            builder.path("eventId", eventId)
            builder.query("channelId", channelId)
            builder.body(request)
        }

        /**
         * The email step goes to the FanID host, so the link is overridden with its base URL. The
         * akamai sensor data rides in the same header the FanID API uses.
         */
        @JvmStatic
        fun buildNativeAuthEmailRequest(
            request: NativeAuthEmailRequest,
            akamaiHeader: String,
            api: DefaultAtsApi,
            builder: ApiUrlBuilder.ApiBuilderContext
        ) {
            // The override builds the full URL from the environment's base URL, a slash and
            // v1/native/login. So the relative path given to post is not joined to the ATS base
            // URL for this call.
            builder.linkOverride("${api.fanIdEnvironmentConfiguration.environment.baseUrl}/$NATIVE_LOGIN_PATH")
            builder.header(HEADER_AKAMAI, akamaiHeader)
            builder.body(request)
        }

        @JvmStatic
        fun buildNativeAuthPasswordRequest(
            request: NativeAuthPasswordRequest,
            akamaiHeader: String,
            api: DefaultAtsApi,
            builder: ApiUrlBuilder.ApiBuilderContext
        ) {
            // The second login step matches the email step except for its path,
            // v1/native/login-factor.
            builder.linkOverride("${api.fanIdEnvironmentConfiguration.environment.baseUrl}/$NATIVE_LOGIN_FACTOR_PATH")
            builder.header(HEADER_AKAMAI, akamaiHeader)
            builder.body(request)
        }
    }
}
