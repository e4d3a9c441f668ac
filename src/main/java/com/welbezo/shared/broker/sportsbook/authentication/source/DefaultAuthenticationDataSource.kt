/*
 * Implements the authentication data source by calling the ATS and FanId APIs and turning their
 * results and error bodies into domain results, domain errors and MFA types. A login runs through
 * initializeSession, submitEmail and submitPassword, or createAccount for new users. A successful
 * password or create-account step caches a header plus the fidsc/fidsl pair under one cache key.
 * oauthLogin and reAuthenticate later read that entry, so they depend on the earlier step having
 * run. Several calls also read a device id cached under "device_id", and registration status
 * lookups are reported to analytics through trackKycRegStatus.
 */
package com.welbezo.shared.broker.sportsbook.authentication.source

import com.welbezo.shared.akamai.domain.actions.AkamaiDomainActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.api.ats.model.auth.AuthParamsErrorResponse
import com.welbezo.shared.api.ats.model.auth.AuthParamsRequest
import com.welbezo.shared.api.ats.model.auth.DeviceIdRequest
import com.welbezo.shared.api.ats.model.auth.RehydrateRequest
import com.welbezo.shared.api.fanid.FanIdApi
import com.welbezo.shared.api.fanid.config.FanIdEnvironment
import com.welbezo.shared.api.fanid.model.EmailRequest
import com.welbezo.shared.api.fanid.model.NativeAuthEmailRequest
import com.welbezo.shared.api.fanid.model.NativeAuthErrorResponses
import com.welbezo.shared.api.fanid.model.NativeAuthForgotPasswordRequest
import com.welbezo.shared.api.fanid.model.NativeAuthInitializeRequest
import com.welbezo.shared.api.fanid.model.NativeAuthMFARequest
import com.welbezo.shared.api.fanid.model.NativeAuthPasswordRequest
import com.welbezo.shared.api.fanid.model.NativeCreateAccountRequest
import com.welbezo.shared.api.fanid.model.NativeReauthRequest
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.authentication.domain.models.AuthenticationDomainErrors
import com.welbezo.shared.authentication.domain.models.CreateAccountResponse
import com.welbezo.shared.authentication.domain.models.DeviceIdData
import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.authentication.domain.models.LoginSessionIdResponse
import com.welbezo.shared.authentication.domain.models.MFAType
import com.welbezo.shared.authentication.domain.models.ReathenticationResponse
import com.welbezo.shared.authentication.domain.models.ReauthenticationAuthError
import com.welbezo.shared.authentication.domain.models.ReauthenticationError
import com.welbezo.shared.authentication.domain.models.RehydrateSessionDomainData
import com.welbezo.shared.authentication.domain.models.SubmitEmailResponse
import com.welbezo.shared.authentication.domain.models.SubmitPasswordAuthError
import com.welbezo.shared.authentication.domain.models.SubmitPasswordResponse
import com.welbezo.shared.authentication.domain.models.VerifySessionData
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.authentication.domain.source.OAuthLoginResultSourceData
import com.welbezo.shared.authentication.domain.usecase.LoginResultFailure
import com.welbezo.shared.broker.sportsbook.authentication.model.NativeAuthCachedParameters
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.GetNativePlatformUseCase
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.api.ClientErrorType
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.encryption.getMFARememberMeJWT
import com.welbezo.shared.core.encryption.getPublicKey
import com.welbezo.shared.core.encryption.signChallenge
import com.welbezo.shared.core.encryption.RememberMeInputData
import com.welbezo.shared.core.flatmapSuccess
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapErrorWithCode
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.featureconfig.domain.model.CloudflareId
import com.welbezo.shared.location.domain.repository.BlackBoxRepository
import com.welbezo.shared.api.ats.ErrorResponse
import com.welbezo.shared.api.ats.model.account.AccountResponse
import com.welbezo.shared.api.ats.model.auth.AuthParamsResponse
import com.welbezo.shared.api.ats.model.auth.RehydrateResponse
import com.welbezo.shared.api.ats.model.registration.GetRegistrationStatusResponse
import com.welbezo.shared.api.fanid.model.NativeReauthResponse
import com.welbezo.shared.authentication.domain.models.ServerPublicKeyDomainData
import com.welbezo.shared.authentication.domain.models.SubmitPasswordError
import com.welbezo.shared.authentication.domain.usecase.LoginResultFailureReason
import com.welbezo.shared.core.cache.getItemOrNull
import com.welbezo.shared.core.extensions.maskEmail
import kotlin.time.Duration.Companion.minutes
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Lifetime in minutes given to a rehydrated session whose response has no expiry time. Only
 * rehydrateSessionDomainData reads it.
 */
private const val TOKEN_EXPIRE_TIME = 10

/**
 * The class holds no mutable fields of its own, and the only state carried between calls lives in
 * the injected cache. Each override wraps one or two remote calls and maps the success and error
 * sides of the DataResult separately.
 */
internal class DefaultAuthenticationDataSource(
    internal val atsApi: AtsApi,
    internal val fanIdApi: FanIdApi,
    internal val mapper: AuthenticationDataSourceMapper,
    private val actions: AkamaiDomainActions,
    private val appConfig: AppConfig,
    private val geoStateUpdateHandler: IGeoStateUpdateHandler,
    private val blackBoxRepository: BlackBoxRepository,
    private val analyticsActions: AnalyticsActions,
    private val platformUseCase: GetNativePlatformUseCase,
    private val configAccess: DomainAuthenticationConfigAccess,
    private val cache: CacheStore
) : AuthenticationDataSource {
    /**
     * Stores the entry only when both values are non-null; otherwise nothing is written and any
     * earlier entry is left as it was. The header is built as "Bearer <state>|<code>", so code
     * "c1" and state "s1" give "Bearer s1|c1". Callers pass (fidSc, fidSl) as (code, state). The
     * entry is put with the largest possible cache length.
     */
    internal fun cacheAuthHeader(code: String?, state: String?) {
        // saving code and state in order to get authorization header in future steps
        if (code != null && state != null) {
            // code is stored as fidsc and state as fidsl. oauthLogin sends these two back as fidSC
            // and fidSL, and reAuthenticate sends the combined authorizationHeader.
            cache.putItem(
                item = NativeAuthCachedParameters(
                    authorizationHeader = "${BEARER} ${state}|${code}",
                    fidsc = code,
                    fidsl = state
                ),
                cacheId = AUTH_CACHE,
                cacheLengthMs = Long.MAX_VALUE
            )
        }
    }

    /**
     * Builds the error handed to callers from a FanId error body. The code is chosen in order: the
     * first error's code from the body; else the name of the ClientErrorType whose ordinal equals
     * clientErrorRawVal; else the raw number itself. Because the whole chain is interpolated into
     * a string, a null at every step yields the text "null". For example, a null body with raw
     * value 0 gives the name of the first ClientErrorType entry. rc and message default to empty
     * strings.
     */
    internal fun toDomainError(
        response: NativeAuthErrorResponses.NativeAuthErrorResponse?,
        errorPassThrough: String,
        clientErrorRawVal: Int?
    ) = AuthenticationDomainErrors.AuthErrorResponse(
        path = errorPassThrough,
        code = "${response?.errors?.firstOrNull()?.code ?: ClientErrorType.entries.firstOrNull { it.ordinal == clientErrorRawVal }?.name ?: clientErrorRawVal}",
        rc = response?.rc ?: "",
        message = response?.errors?.firstOrNull()?.message ?: ""
    )

    /**
     * Matches only the exact lowercase strings "sms" and "email". Null, other casing such as
     * "SMS", or any other value gives NONE.
     */
    private fun toMFAType(rawValue: String?): MFAType =
        when (rawValue) {
            SMS -> MFAType.SMS
            EMAIL -> MFAType.EMAIL
            else -> MFAType.NONE
        }

    /**
     * Sends one calculated_registration_status event, and sends it only to the DATADOG
     * destination. A null registration status or KYC decision is reported as "unknown". hasStepUp
     * keeps three states, so a missing flag stays distinct from false.
     */
    internal fun trackKycRegStatus(
        initiatedFrom: String,
        kycRegStatus: KycRegStatus,
        registrationStatus: String?,
        lastKycDecision: String?,
        hasStepUp: Boolean?
    ) {
        analyticsActions.track(
            event = AnalyticEvent(
                name = "calculated_registration_status",
                properties = mapOf(
                    "initiated_from" to CoreAnalyticProperty.createString(initiatedFrom),
                    "calculated_kycreg_status" to CoreAnalyticProperty.createString("$kycRegStatus"),
                    "registration_status" to CoreAnalyticProperty.createString(registrationStatus ?: "unknown"),
                    "last_kyc_status" to CoreAnalyticProperty.createString(lastKycDecision ?: "unknown"),
                    "has_step_up" to CoreAnalyticProperty.createString(
                        when {
                            hasStepUp == true -> "true"
                            hasStepUp == false -> "false"
                            else -> "unknown"
                        }
                    )
                ),
                destinations = listOf(CoreAnalyticsDestination.DATADOG)
            )
        )
    }

    /**
     * Any success from keepAlive becomes true, and any error becomes Unit. Callers learn only
     * whether the call succeeded, not why it failed.
     */
    override suspend fun checkActiveSession(token: String): DataResult<Boolean, Unit> = atsApi
        .keepAlive(token)
        .mapSuccess {
            true
        }.mapError {
        }

    override suspend fun createAccount(
        code: String,
        email: String,
        password: String,
        loginSessionId: String
    ): DataResult<SubmitPasswordResponse.Success, CreateAccountResponse> {
        // The code parameter is sent as the code challenge of the request.
        val request = NativeCreateAccountRequest(
            codeChallenge = code,
            email = EmailRequest(email),
            loginId = loginSessionId,
            password = password
        )
        // The request goes out with the header from actions. On success, the fidSc/fidSl pair is
        // cached before the redirect is returned, so later oauthLogin and reAuthenticate calls can
        // read it. Missing redirect fields become empty strings.
        return fanIdApi.createAccount(request, actions.header)
            .mapSuccess { response ->
                cacheAuthHeader(response.fidSc, response.fidSl)

                SubmitPasswordResponse.Success(
                    redirect = response.redirect?.redirectUri.orEmpty(),
                    code = response.redirect?.code.orEmpty(),
                    state = response.redirect?.state.orEmpty(),
                )
            }.mapErrorWithCode { errorResponse, responseCode ->
                val topLevelErrorCode = errorResponse?.errors?.firstOrNull()?.code

                // Only the first error's code is checked. Code 1004 and code 1032 each get their
                // own result. Any other code, or a missing body, becomes CreationFailed carrying
                // the create-account path and the status code.
                when (topLevelErrorCode) {
                    ACCOUNT_EXISTS -> CreateAccountResponse.AccountAlreadyExists

                    PASSWORD_STRENGTH -> CreateAccountResponse.PasswordStrengthError

                    else -> {
                        CreateAccountResponse.CreationFailed(
                            errorResponse = toDomainError(
                                response = errorResponse,
                                errorPassThrough = "v1/native/create-account",
                                clientErrorRawVal = responseCode,
                            ),
                        )
                    }
                }
            }
    }

    /**
     * Only the success side is mapped; the error side comes straight from getNextAuthStep. hostOS
     * is the string form of the value returned by platformUseCase.
     */
    override suspend fun doesAccountExist(
        sessionId: String,
        deviceId: String
    ): DataResult<Boolean, Unit> {
        // An account is taken to exist exactly when the next step is the login factor. Exact,
        // case-sensitive match; any other step value means false.
        return atsApi.getNextAuthStep(
            deviceId = deviceId,
            sessionId = sessionId,
            hostOS = "${platformUseCase()}"
        ).mapSuccess { response ->
            val isValid = response.nextStep == LOGIN_FACTOR
            isValid
        }
    }

    /**
     * Returns MFAType.NONE when the auth parameter call fails, and also when mfaRequiredFactor
     * matches no enum constant name exactly. With no device id cached, an empty string is sent
     * instead.
     */
    override suspend fun getRequiredMfaFactor(email: String): MFAType {
        return atsApi.getAuthParameters(AuthParamsRequest(email), cache.getItemOrNull<String>(String::class, "device_id") ?: "")
            .getOrNull()
            ?.let { authParams ->
                MFAType.entries.firstOrNull { it.name == authParams.mfaRequiredFactor }
            } ?: MFAType.NONE
    }

    /**
     * With no result in the response, the status is UNKNOWN. Otherwise KycRegStatus.fromValue
     * combines the registration status, the last KYC decision and the step-up flag, where a null
     * flag counts as false. apply tracks the computed status and then returns that same status
     * unchanged.
     */
    override suspend fun getUpdatedRegistrationStatus(
        token: String
    ): DataResult<KycRegStatus, Unit> {
        return atsApi.getRegistrationStatus(token)
            .mapSuccess { response ->
                val result = response.result

                (
                    result?.let {
                        KycRegStatus.fromValue(
                            registrationStatus = it.registrationStatus,
                            lastKycStatus = it.lastKycDecision,
                            hasStepUp = it.kycStepUp == true,
                        )
                    } ?: KycRegStatus.UNKNOWN
                ).apply {
                    trackKycRegStatus(
                        initiatedFrom = "getUpdatedRegistrationStatus",
                        kycRegStatus = this,
                        registrationStatus = result?.registrationStatus,
                        lastKycDecision = result?.lastKycDecision,
                        hasStepUp = result?.kycStepUp,
                    )
                }
            }
    }

    /**
     * Makes the same registration lookup and tracking call as getUpdatedRegistrationStatus. Here
     * the computed KYC status is used only for analytics and is not returned.
     */
    override suspend fun hasStepUpRequirement(
        token: String
    ): DataResult<Boolean, Unit> {
        return atsApi.getRegistrationStatus(token)
            .mapSuccess { response ->
                val result = response.result

                (
                    result?.let {
                        KycRegStatus.fromValue(
                            registrationStatus = it.registrationStatus,
                            lastKycStatus = it.lastKycDecision,
                            hasStepUp = it.kycStepUp == true,
                        )
                    } ?: KycRegStatus.UNKNOWN
                ).also {
                    trackKycRegStatus(
                        initiatedFrom = "hasStepUpRequirement",
                        kycRegStatus = it,
                        registrationStatus = result?.registrationStatus,
                        lastKycDecision = result?.lastKycDecision,
                        hasStepUp = result?.kycStepUp,
                    )
                }

                // A missing result and a null kycStepUp flag both give false.
                result?.kycStepUp ?: false
            }
    }

    /**
     * Runs two network steps in order: first the auth parameters for the email, then FanId
     * initializeLogin built from them. If the first step fails, the second is never called, and
     * debugCountryHeader is passed only to the first.
     */
    override suspend fun initializeSession(
        email: String,
        debugCountryHeader: Boolean
    ): DataResult<LoginSessionIdResponse, AuthenticationDomainErrors?> {
        val authParams =
            when (val result = atsApi.getAuthParameters(AuthParamsRequest(email), cache.getItemOrNull<String>(String::class, "device_id") ?: "", debugCountryHeader)) {
                is DataResult.Success -> result
                is DataResult.Error -> return when (result.errorData) {
                    // Only the region and VPN error values get a typed domain error. Every other
                    // failure of the parameter call returns an Error whose data is null.
                    AuthParamsErrorResponse.COUNTRY_REGION_ERROR -> DataResult.Error(AuthenticationDomainErrors.CloudflareError(CloudflareId.OUTSIDE_US))
                    AuthParamsErrorResponse.VPN_ERROR -> DataResult.Error(AuthenticationDomainErrors.CloudflareError(CloudflareId.VPN_DETECTED))
                    else -> DataResult.Error(null)
                }
            }
        // The request fields come from the auth parameter result. nonceHash and signature are
        // always sent as empty strings.
        return fanIdApi.initializeLogin(
            NativeAuthInitializeRequest(
                clientId = authParams.data.clientId,
                deviceId =
                    if (configAccess.clientCatMfaRememberMeConfig.enabled) {
                        // Builds a remember-me JWT only when clientCatMfaRememberMeConfig is
                        // enabled; otherwise deviceId is sent as null. The host is the baseUrl of
                        // the FanIdEnvironment whose environment name equals the app config
                        // environment name, or an empty string when none matches. The device id
                        // falls back to an empty string as well.
                        getMFARememberMeJWT(
                            RememberMeInputData(
                                deviceId = cache.getItemOrNull<String>(String::class, "device_id") ?: "",
                                clientId = authParams.data.clientId,
                                host = FanIdEnvironment.entries
                                    .firstOrNull { it.environment.name == appConfig.environment.name }
                                    ?.baseUrl ?: ""
                            )
                        )
                    } else {
                        null
                    },
                nonce = authParams.data.nonce,
                nonceHash = "",
                signature = "",
                prompt = authParams.data.prompt,
                redirectUri = authParams.data.redirectUri,
                responseType = authParams.data.responseType,
                scope = authParams.data.scope,
                state = authParams.data.state
            )
        ).mapSuccess { response ->
            val loginAttemptId = response.loginAttemptId
            val nonce = response.nonce
            // The auth params result is fixed before the call, so every response uses the same MFA
            // factor. The factor is matched against enum constant names exactly and
            // case-sensitively. No match, or a null factor, gives NONE.
            LoginSessionIdResponse(
                sessionId = loginAttemptId,
                serverNonce = nonce,
                requiredMFAFactor = MFAType
                    .entries
                    .find { it.name == authParams.data.mfaRequiredFactor }
                    ?: MFAType.NONE,
            )
        }.mapErrorWithCode { errorResponse, statusCode ->
            mapSessionInitErrors(errorResponse, statusCode)
        }
    }

    private fun mapSessionInitErrors(
        response: NativeAuthErrorResponses?,
        statusCode: Int?
    ): AuthenticationDomainErrors? =
        when (response) {
            is NativeAuthErrorResponses.NativeAuthErrorResponse -> toDomainError(response, "v1/native/auth", statusCode)
            is NativeAuthErrorResponses.HTMLError -> AuthenticationDomainErrors.HTMLError(response.html)
            null -> null
        }

    /**
     * The ATS result is returned as is.
     */
    override suspend fun logAccountLock(email: String): DataResult<Unit, Unit> = atsApi.logAccountLock(email)

    /**
     * Sends the device context together with the latest successful black box from the repository.
     */
    override suspend fun logout(): DataResult<Unit, Unit> =
        atsApi.logout(
            deviceContext = appConfig.deviceContext,
            blackBox = blackBoxRepository.getLatestSuccessfulBlackBox()
        )

    /**
     * Exchanges the OAuth code for an ATS login, sending the fidsc/fidsl pair cached by an earlier
     * password or create-account step. When nothing is cached, both are sent as null, and the
     * device id may also be null here. A successful ATS response can still end as an error through
     * mapOAuthLogin. Every error, whether it came from ATS or from that mapping, is converted by
     * mapOAuthLoginFailure.
     */
    override suspend fun oauthLogin(
        code: String,
        state: String?
    ): DataResult<OAuthLoginResultSourceData, LoginResultFailure> {
        val authorizationHeader = cache.getItemOrNull<NativeAuthCachedParameters>(NativeAuthCachedParameters::class, AUTH_CACHE)

        return atsApi.nativeLogin(
            code = code,
            state = state,
            fidSC = authorizationHeader?.fidsc,
            fidSL = authorizationHeader?.fidsl,
            deviceContext = appConfig.deviceContext,
            deviceId = cache.getItemOrNull<String>(String::class, "device_id")
        ).flatmapSuccess { response ->
            mapOAuthLogin(response)
        }.mapError {
            mapOAuthLoginFailure(it)
        }
    }

    /**
     * Makes a second call for the registration status using the new session token. If that call
     * fails or has no result, the KYC status is UNKNOWN and a null result is given to the mapper.
     * The registration status fed to fromValue comes from the login response, while the KYC
     * decision and step-up flag come from the second call.
     */
    private suspend fun mapOAuthLogin(
        response: AccountResponse
    ): DataResult<OAuthLoginResultSourceData, ErrorResponse> {
        val sessionToken = response.login.sessionToken
        val registrationStatus: GetRegistrationStatusResponse.Result? =
            this.atsApi.getRegistrationStatus(sessionToken).getOrNull()?.result
        val kycRegStatus = if (registrationStatus == null) KycRegStatus.UNKNOWN else KycRegStatus.fromValue(
            registrationStatus = response.login.registrationStatus,
            lastKycStatus = registrationStatus.lastKycDecision,
            hasStepUp = registrationStatus.kycStepUp == true
        )

        // Tracking runs before the duplicate check, so a DUPLICATE login is still reported to
        // analytics.
        this.trackKycRegStatus(
            initiatedFrom = "oauthLogin",
            kycRegStatus = kycRegStatus,
            registrationStatus = response.login.registrationStatus,
            lastKycDecision = registrationStatus?.lastKycDecision,
            hasStepUp = registrationStatus?.kycStepUp
        )

        // A login whose status is DUPLICATE becomes an error carrying the masked email in details.
        // mapOAuthLoginFailure later copies that value into duplicateMaskedEmail.
        return if (response.login.status == DUPLICATE)
            DataResult.Error(
                ErrorResponse(
                    errType = DUPLICATE,
                    details = response.login.email.maskEmail()
                )
            )
        else
            DataResult.Success(
                mapper.mapAuthentication(
                    response,
                    registrationStatus
                )
            )
    }

    /**
     * Maps errType to a failure reason by exact string match. For TIMEOUT and SELF_EXCLUDED,
     * details is read as epoch milliseconds: "60000" gives the instant 60 seconds after the epoch,
     * while non-numeric or missing details give a null end date. An unrecognised or null errType
     * becomes UNKNOWN, keeping the raw errType as errorString.
     */
    private fun mapOAuthLoginFailure(
        errorResponse: ErrorResponse?
    ): LoginResultFailure  =
        when(errorResponse?.errType) {
            STATE_SOFT_LAUNCH -> LoginResultFailure(LoginResultFailureReason.STATE_SOFT_LAUNCH)
            SESSION_LIMIT_REACHED -> LoginResultFailure(LoginResultFailureReason.LIMIT_REACHED)
            STATE_EXCLUDED -> LoginResultFailure(LoginResultFailureReason.STATE_EXCLUSION)
            TIMEOUT -> LoginResultFailure(
                reason = LoginResultFailureReason.TIMEOUT,
                exclusionEndDate = errorResponse?.details?.toLongOrNull()?.let { Instant.fromEpochMilliseconds(it) }
            )
            DUPLICATE -> LoginResultFailure(
                reason = LoginResultFailureReason.DUPLICATE_ACCOUNT,
                duplicateMaskedEmail = errorResponse?.details
            )
            SELF_EXCLUDED -> LoginResultFailure(
                reason = LoginResultFailureReason.EXCLUSION,
                exclusionEndDate = errorResponse?.details?.toLongOrNull()?.let { Instant.fromEpochMilliseconds(it) }
            )
            SUSPENDED -> LoginResultFailure(LoginResultFailureReason.SUSPENDED)
            CLOSED -> LoginResultFailure(LoginResultFailureReason.CLOSED)
            else -> LoginResultFailure(LoginResultFailureReason.UNKNOWN, errorString = errorResponse?.errType)
        }

    /**
     * Reads the auth parameters first. Any failure there gives UNKNOWN with no auth error, and
     * FanId is never called. The FanId request sends empty sessionId and streamID. It uses the
     * cached authorization header, or an empty header when no password step has cached one.
     */
    override suspend fun reAuthenticate(email: String, password: String, debugCountryHeader: Boolean): DataResult<ReathenticationResponse, ReauthenticationAuthError> {
        val authParams =
            when (val result = atsApi.getAuthParameters(AuthParamsRequest(email), cache.getItemOrNull<String>(String::class, "device_id") ?: "", debugCountryHeader)) {
                is DataResult.Success -> result
                is DataResult.Error -> return DataResult.Error(
                    ReauthenticationAuthError(ReauthenticationError.UNKNOWN, null)
                )
            }

        return fanIdApi.reAuthenticate(
            request = NativeReauthRequest(
                clientId = authParams.data.clientId,
                email = email,
                nonce = authParams.data.nonce,
                sessionId = "",
                streamID = "",
                password = password,
                prompt = authParams.data.prompt,
                redirectUri = authParams.data.redirectUri,
                responseType = authParams.data.responseType,
                scope = authParams.data.scope,
                state = authParams.data.state
            ),
            authHeader = cache.getItemOrNull<NativeAuthCachedParameters>(NativeAuthCachedParameters::class, AUTH_CACHE)?.authorizationHeader ?: ""
        ).mapSuccess {
            // The auth parameter result is passed along so that the MFA branch can take the
            // required factor from it.
            mapReAuthenticate(it, authParams)
        }.mapErrorWithCode { response, statusCode ->
            mapReAuthenticateError(response, statusCode)
        }
    }

    /**
     * The result depends on authFactor. A null factor means success, with missing redirect fields
     * as empty strings. Exactly "sms" or "email" means an MFA step, with missing session id, nonce
     * and email hash as empty strings. Any other value clears the FanId auth header and reports
     * Expired; for example, "SMS" in capitals falls through to Expired.
     */
    private fun mapReAuthenticate(
        response: NativeReauthResponse,
        sessionBalance: DataResult.Success<AuthParamsResponse, AuthParamsErrorResponse>
    ): ReathenticationResponse =
        when {
            response.authFactor == null -> {
                ReathenticationResponse.Success(response.redirect?.redirectUri ?: "", response.redirect?.code ?: "", response.redirect?.state ?: "")
            }
            response.authFactor == SMS || response.authFactor == EMAIL -> {
                ReathenticationResponse.MFA(
                    type = toMFAType(response.authFactor),
                    emailHash = response.emailHash ?: "",
                    response = LoginSessionIdResponse(
                        sessionId = response.loginId ?: "",
                        serverNonce = response.nonce ?: "",
                        requiredMFAFactor = MFAType.entries.firstOrNull { it.name == sessionBalance.data.mfaRequiredFactor } ?: MFAType.NONE
                    ),
                    maskedAuthFactor = response.masked
                )
            }
            else -> {
                // Clearing the header happens as a side effect of mapping, before Expired is
                // returned.
                this.fanIdApi.clearAuthHeader()
                ReathenticationResponse.Expired
            }
        }

    /**
     * Picks the error kind by comparing the first error's message, not its code, with two exact
     * strings. Any other message, or a missing body, gives UNKNOWN. The full domain error with the
     * reauth path is built in every case.
     */
    private fun mapReAuthenticateError(
        response: NativeAuthErrorResponses.NativeAuthErrorResponse?,
        statusCode: Int?
    ): ReauthenticationAuthError  =
        ReauthenticationAuthError(
            error = when (response?.errors?.firstOrNull()?.message) {
                UNAUTHORIZED -> ReauthenticationError.UNAUTHORIZED
                MISMATCH -> ReauthenticationError.MISMATCH
                else -> ReauthenticationError.UNKNOWN
            },
            authError = toDomainError(
                response,
                "v1/native/reauth",
                statusCode
            )
        )

    /**
     * A JS build fills the same argument positions as the native build, with "WEB" as the
     * platform. It passes null where the native build sends the public key, the signed challenge,
     * the signing time and the two X-Frg values. Both builds pass the bundle id twice and the
     * value of NativeExtensionsAndroid.uuid() as the install id. The registration result is
     * returned as is.
     */
    override suspend fun registerDevice(
        deviceId: String,
        challenge: String,
        challengeSignedAt: Long,
        xFrgSI: String,
        xFrgSS: String
    ): DataResult<Unit, Unit> {
        val request = if (NativeExtensionsAndroid.isJs()) {
            DeviceIdRequest(
                appConfig.bundleId,
                null,
                NativeExtensionsAndroid.uuid(),
                deviceId,
                "WEB",
                null,
                null,
                appConfig.bundleId,
                null,
                null
            )
        } else {
            val publicKey = getPublicKey()
            val bundleId = appConfig.bundleId
            val appInstallId = NativeExtensionsAndroid.uuid()
            val platform = "${platformUseCase()}"
            DeviceIdRequest(
                bundleId,
                publicKey,
                appInstallId,
                deviceId,
                platform,
                signChallenge(challenge),
                challengeSignedAt,
                appConfig.bundleId,
                xFrgSS,
                xFrgSI
            )
        }
        return atsApi.registerDevice(request)
    }

    /**
     * Only the success side is mapped. rehydrateSessionDomainData supplies defaults for any token
     * fields that are missing.
     */
    override suspend fun rehydrateSession(
        deviceId: String
    ): DataResult<RehydrateSessionDomainData, Unit> {
        return atsApi.rehydrateSession(
            request = RehydrateRequest(deviceId)
        ).mapSuccess {
            it.rehydrateSessionDomainData()
        }
    }

    /**
     * Every missing string field becomes an empty string. Session fields come from the JWS part
     * and server key fields from the JWE part. When a time is missing, the current time is used;
     * with now at 1,000,000 ms, expireAt becomes 1,600,000 ms. issuedAt and expireAt each read the
     * clock separately.
     */
    private fun RehydrateResponse.rehydrateSessionDomainData(): RehydrateSessionDomainData =
        RehydrateSessionDomainData(
            url = url.orEmpty(),
            subject = jws?.subject.orEmpty(),
            issuer = jws?.issuer.orEmpty(),
            audience = jws?.audience.orEmpty(),
            jti = jws?.jti.orEmpty(),
            fidSl = jws?.fidSl.orEmpty(),
            fidSc = jws?.fidSc.orEmpty(),
            // Without a JWS the session counts as issued now and expiring in ten minutes
            issuedAt = jws?.issuedAt ?: Clock.System.now().toEpochMilliseconds(),
            expireAt = jws?.expireAt ?: (Clock.System.now() + TOKEN_EXPIRE_TIME.minutes).toEpochMilliseconds(),
            serverPublicKeyDomainData = ServerPublicKeyDomainData(
                use = jwe?.use.orEmpty(),
                kty = jwe?.kty.orEmpty(),
                kid = jwe?.keyId.orEmpty(),
                n = jwe?.n.orEmpty(),
                e = jwe?.e.orEmpty(),
                alg = jwe?.algorithm.orEmpty()
            )
        )

    /**
     * Mapping of the challenge response is left to the mapper; errors pass through unchanged.
     */
    override suspend fun requestChallenge(): DataResult<DeviceIdData, Unit> {
        return atsApi.requestChallenge().mapSuccess { deviceIdResponse ->
            mapper.mapDeviceIdResponse(deviceIdResponse)
        }
    }

    /**
     * Sends the factor string as given, with the header from actions. On success only the masked
     * auth factor is returned. Errors carry the login-factor-request path and the status code.
     */
    override suspend fun requestMFACode(
        loginSessionId: String,
        factor: String
    ): DataResult<String, AuthenticationDomainErrors.AuthErrorResponse> =
        fanIdApi.requestMFACode(
            request = NativeAuthMFARequest(
                authFactor = factor,
                loginId = loginSessionId
            ),
            akamaiHeader = actions.header
        ).mapSuccess {
            it.authFactorMasked
        }.mapErrorWithCode { errorResponse, code ->
            toDomainError(
                response = errorResponse,
                errorPassThrough = "v1/native/login-factor-request",
                clientErrorRawVal = code
            )
        }

    /**
     * Every error code gets the same mapping.
     */
    override suspend fun requestPasswordReset(loginSessionId: String): DataResult<Unit, AuthenticationDomainErrors.AuthErrorResponse> =
        fanIdApi.forgotPassword(
            request = NativeAuthForgotPasswordRequest(
                loginId = loginSessionId
            ),
            akamaiHeader = actions.header
        ).mapErrorWithCode { errorResponse, code ->
            toDomainError(
                response = errorResponse,
                errorPassThrough = "v1/native/forgot-password",
                clientErrorRawVal = code
            )
        }

    /**
     * Goes to ATS, not FanId, with the email, date of birth, last four SSN digits and session id.
     * The result is passed through unchanged.
     */
    override suspend fun requestPasswordResetVerification(
        email: String,
        dob: String,
        lastFourSSN: String,
        loginSessionId: String
    ): DataResult<Unit, Unit> =
        atsApi.requestPasswordReset(
            email = email,
            dob = dob,
            lastFourSSN = lastFourSSN,
            loginSessionId = loginSessionId,
            akamaiHeader = actions.header
        )

    /**
     * Non-JS builds send the email step to FanId, and JS builds send the same request to ATS. Both
     * results are mapped the same way.
     */
    override suspend fun submitEmail(
        email: String,
        loginSessionId: String,
        code: String
    ): DataResult<SubmitEmailResponse, AuthenticationDomainErrors?> =
        (if (NativeExtensionsAndroid.isJs().not()) {
            fanIdApi.loginEmail(
                request = NativeAuthEmailRequest(email, code, loginSessionId),
                akamaiHeader = actions.header
            )
        } else {
            atsApi.loginEmail(
                request = NativeAuthEmailRequest(email, code, loginSessionId),
                akamaiHeader = actions.header
            )
        }).mapSuccess { response ->
            when (response.authFactor) {
                // An "email" factor maps to PasswordExpired, with the masked factor or an empty
                // string. Any other factor, including null, gives StandardPassword.
                EMAIL -> SubmitEmailResponse.PasswordExpired(
                    emailHash = response.emailHash,
                    maskedAuthFactor = response.masked.orEmpty()
                )

                else -> SubmitEmailResponse.StandardPassword(emailHash = response.emailHash)
            }
        }.mapErrorWithCode { response, code ->
            response?.let {
                when (response) {
                    is NativeAuthErrorResponses.HTMLError -> {
                        AuthenticationDomainErrors.HTMLError(response.html)
                    }

                    is NativeAuthErrorResponses.NativeAuthErrorResponse -> {
                        toDomainError(response, "v1/native/login", code)
                    }
                }
            }
        }

    /**
     * As in submitEmail, the build decides whether FanId or ATS receives the password. Both get
     * the same request, with the arguments in constructor order.
     */
    override suspend fun submitPassword(
        password: String,
        loginSessionId: String,
        emailHash: String,
        emailCode: String,
        smsCode: String,
        codeChallenge: String?,
        mfaGracePeriod: Int?
    ): DataResult<SubmitPasswordResponse, SubmitPasswordAuthError> =
        (if (NativeExtensionsAndroid.isJs().not()) {
            fanIdApi.loginPassword(
                request = NativeAuthPasswordRequest(
                    codeChallenge,
                    emailCode,
                    emailHash,
                    loginSessionId,
                    mfaGracePeriod,
                    password,
                    smsCode
                ),
                akamaiHeader = actions.header
            )
        } else {
            atsApi.loginPassword(
                request = NativeAuthPasswordRequest(
                    codeChallenge,
                    emailCode,
                    emailHash,
                    loginSessionId,
                    mfaGracePeriod,
                    password,
                    smsCode
                ),
                akamaiHeader = actions.header
            )
        }).mapSuccess { response ->
            when (response.authFactor) {
                null -> {
                    // A successful password step stores the header that later reAuthenticate and
                    // oauthLogin calls read. Missing redirect fields become empty strings.
                    cacheAuthHeader(response.fidSc, response.fidSl)
                    SubmitPasswordResponse.Success(
                        redirect = response.redirect?.redirectUri.orEmpty(),
                        code = response.redirect?.code.orEmpty(),
                        state = response.redirect?.state.orEmpty()
                    )
                }

                // pwd_collect gives CollectPassword. Any other non-null factor is treated as MFA,
                // and toMFAType turns values other than sms or email into NONE.
                PWD_COLLECT -> SubmitPasswordResponse.CollectPassword
                else -> SubmitPasswordResponse.MFA(
                    type = toMFAType(response.authFactor),
                    maskedAuthFactor = response.masked
                )
            }
        }.mapErrorWithCode { fromAtsError, parsedErrorCode ->
            val specificError = fromAtsError?.errors?.firstOrNull()

            val errorEnum = when (specificError?.code) {
                // The same server code 1001 is reported for a bad password and a bad MFA code;
                // isMFASubmission tells them apart.
                UNAUTHORIZED_CODE -> SubmitPasswordError.UNAUTHORIZED
                PASSWORD_STRENGTH -> SubmitPasswordError.PASSWORD_STRENGTH
                else -> SubmitPasswordError.UNKNOWN
            }

            // isMFASubmission is true when either the email or the SMS code is non-empty.
            SubmitPasswordAuthError(
                error = errorEnum,
                authError = toDomainError(fromAtsError, "v1/native/login-factor", parsedErrorCode),
                isMFASubmission = emailCode.isNotEmpty() || smsCode.isNotEmpty(),
            )
        }

    /**
     * The MFA type is sent as its lowercase factor string, or an empty string for NONE. The
     * operating code comes from the latest geo state and is empty when there is none.
     */
    override suspend fun verifyMFA(type: MFAType, deviceId: String, tenantFanId: String): DataResult<Unit, Unit> =
        atsApi.verifyMFA(
            when (type) {
                MFAType.SMS -> SMS
                MFAType.EMAIL -> EMAIL
                else -> ""
            },
            deviceId,
            geoStateUpdateHandler.latestState()?.operatingCode ?: "",
            tenantFanId
        )

    /**
     * Mapping of the verification response is left to the mapper; errors pass through unchanged.
     */
    override suspend fun verifySession(): DataResult<VerifySessionData, Unit> {
        return atsApi.verifySession().mapSuccess { response ->
            mapper.mapVerifySession(response)
        }
    }

    /**
     * Server strings and codes compared in this class. Every comparison is exact and
     * case-sensitive, so these values must match the server's.
     */
    internal companion object {
        private const val BEARER = "Bearer"
        private const val AUTH_CACHE = "authCache"
        private const val DUPLICATE = "DUPLICATE"
        private const val SESSION_LIMIT_REACHED = "SESSION_LIMIT_REACHED"
        /**
         * These three numbers are compared with the first error's code in FanId error bodies.
         */
        private const val UNAUTHORIZED_CODE = 1001
        private const val ACCOUNT_EXISTS = 1004
        private const val PASSWORD_STRENGTH = 1032
        /**
         * This string and MISMATCH are compared with an error message, not a code, in
         * mapReAuthenticateError.
         */
        private const val UNAUTHORIZED = "unauthorized"
        private const val SMS = "sms"
        private const val EMAIL = "email"
        private const val LOGIN_FACTOR = "login-factor"
        private const val PWD_COLLECT = "pwd_collect"
        private const val MISMATCH = "session email does not match provided email"
        private const val STATE_EXCLUDED = "STATE_EXCLUDED"
        private const val SELF_EXCLUDED = "SELF_EXCLUDED"
        private const val STATE_SOFT_LAUNCH = "STATE_SOFT_LAUNCH"
        private const val TIMEOUT = "TIMEOUT"
        private const val SUSPENDED = "SUSPENDED"
        private const val CLOSED = "CLOSED"
    }
}
