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

/**
 * File-private, so only code in this file can read it.
 */
private const val TOKEN_EXPIRE_TIME = 10

/**
 * Implements the authentication source over ATS and FanID. The device id is read from the
 * "device_id" cache tag, with an empty string when absent. The native-auth header is kept under
 * AUTH_CACHE between login steps.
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
     * The cache is written only when both values are present. If either is null, whatever entry is
     * already under AUTH_CACHE is left as it is.
     */
    internal fun cacheAuthHeader(code: String?, state: String?) {
        // saving code and state in order to get authorization header in future steps
        if (code != null && state != null) {
            // The maximum ttl means the entry never expires by time. It stays until something else
            // writes or clears this tag.
            cache.putItem(
                item = NativeAuthCachedParameters(
                    authorizationHeader = "${BEARER} ${state}|${code}",
                    fidsc = code,
                    fidsl = state
                ),
                tag = AUTH_CACHE,
                ttl = Long.MAX_VALUE
            )
        }
    }

    /**
     * The errorCode falls back in order: the first server error code, then the name of the
     * ClientErrorType entry whose ordinal equals clientErrorRawVal, then the raw value as text. If
     * both are null, the text is "null". The lookup is by ordinal, so reordering ClientErrorType
     * changes which name a given raw value produces.
     */
    internal fun toDomainError(
        response: NativeAuthErrorResponses.NativeAuthErrorResponse?,
        errorPassThrough: String,
        clientErrorRawVal: Int?
    ) = AuthenticationDomainErrors.AuthErrorResponse(
        rc = errorPassThrough,
        errorCode = "${response?.errors?.firstOrNull()?.code ?: ClientErrorType.entries.firstOrNull { it.ordinal == clientErrorRawVal }?.name ?: clientErrorRawVal}",
        transactionId = response?.rc ?: "",
        message = response?.errors?.firstOrNull()?.message ?: ""
    )

    /**
     * Matching is case-sensitive. Any other value, including null, gives NONE.
     */
    private fun toMFAType(rawValue: String?): MFAType =
        when (rawValue) {
            SMS -> MFAType.SMS
            EMAIL -> MFAType.EMAIL
            else -> MFAType.NONE
        }

    internal fun trackKycRegStatus(
        initiatedFrom: String?,
        kycRegStatus: KycRegStatus,
        registrationStatus: String?,
        lastKycDecision: String?,
        hasStepUp: Boolean?
    ) {
        // The event goes only to Datadog. Null strings are reported as "unknown" so every property
        // always has a value.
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
     * A successful keep-alive always yields true. Failure details are dropped to Unit.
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
        // The code parameter is sent as the device id of the request.
        val request = NativeCreateAccountRequest(
            deviceId = code,
            email = EmailRequest(email),
            loginSessionId = loginSessionId,
            password = password
        )
        // On success, the header is cached just as after a password login. The error type is
        // CreateAccountResponse, so every branch below must produce one.
        return fanIdApi.createAccount(request, actions.getHeader())
            .mapSuccess {
                cacheAuthHeader(it.fidsc, it.fidsl)
                SubmitPasswordResponse.Success
            }.mapErrorWithCode { _, errorResponse ->
                when (errorResponse?.errors?.firstOrNull()?.code) {
                    // Password-strength and existing-account codes both go through
                    // toCreateAccountResponse. Every other code except 1001 uses
                    // toCreateAccountError.
                    PASSWORD_STRENGTH -> mapper.toCreateAccountResponse(errorResponse)
                    ACCOUNT_EXISTS -> mapper.toCreateAccountResponse(errorResponse)
                    // If the response has no code, 1001 is used as the errorCode. It is the code
                    // that selected this branch.
                    UNAUTHORIZED_CODE -> AuthenticationDomainErrors.PasswordRequestError(
                        AuthenticationErrorResponse(
                            transactionId = errorResponse?.rc,
                            message = errorResponse?.errors?.firstOrNull()?.message ?: "",
                            errorCode = errorResponse?.errors?.firstOrNull()?.code ?: UNAUTHORIZED_CODE
                        )
                    )

                    else -> mapper.toCreateAccountError(errorResponse)
                }
            }
    }

    override suspend fun doesAccountExist(
        sessionId: String,
        deviceId: String
    ): DataResult<Boolean, Unit> {
        // An account is taken to exist exactly when the next step includes a non-blank otpStep.
        return atsApi.getNextAuthStep(
            deviceId = deviceId,
            sessionId = sessionId,
            hostOS = "${platformUseCase()}"
        ).mapSuccess { response ->
            val isValid = !response.otpStep.isNullOrBlank()
            isValid
        }
    }

    override suspend fun getRequiredMfaFactor(email: String): MFAType {
        // The factor name is matched exactly against the MFAType constant names. toMFAType matches
        // the lowercase "sms" and "email" instead. A failed call or an unknown name both give
        // NONE.
        return atsApi.getAuthParameters(AuthParamsRequest(email), cache.getItemOrNull(String::class, tag = "device_id") ?: "")
            .getOrNull()
            ?.let { authParams ->
                MFAType.entries.firstOrNull { it.name == authParams.mfaRequiredFactor }
            } ?: MFAType.NONE
    }

    override suspend fun getUpdatedRegistrationStatus(
        token: String
    ): DataResult<KycRegStatus, Unit> {
        return atsApi.getRegistrationStatus(token)
            .mapSuccess {
                // No verification result is available from this call, so the status is worked out
                // from registration data alone.
                val kycRegStatus = mapper.calculateKycRegStatus(
                    registrationData = it,
                    pendingDocumentProofStatus = it.getPendingDocumentProofStatus(),
                    verificationResult = null
                )
                // Step-up is not read here, so the event reports has_step_up as "unknown".
                trackKycRegStatus(
                    initiatedFrom = "getUpdatedRegistrationStatus",
                    kycRegStatus = kycRegStatus,
                    registrationStatus = it.registrationStatus,
                    lastKycDecision = it.lastKycDecision?.value,
                    hasStepUp = null
                )
                kycRegStatus
            }
    }

    override suspend fun hasStepUpRequirement(
        token: String
    ): DataResult<Boolean, Unit> {
        // This makes its own registration-status request rather than sharing the result of
        // getUpdatedRegistrationStatus.
        return atsApi.getRegistrationStatus(token)
            .mapSuccess {
                it.requiresStepUp
            }
    }

    override suspend fun initializeSession(
        email: String,
        debugCountryHeader: Boolean
    ): DataResult<LoginSessionIdResponse, AuthenticationDomainErrors> {
        // Only the two Cloudflare errors keep their meaning here. Every other failure returns an
        // Error with null data. Either way the login is never initialized.
        val authParams =
            when (val result = atsApi.getAuthParameters(AuthParamsRequest(email), cache.getItemOrNull(String::class, tag = "device_id") ?: "", debugCountryHeader)) {
                is DataResult.Success -> result
                is DataResult.Error -> return when (result.errorData) {
                    AuthParamsErrorResponse.COUNTRY_REGION_ERROR -> DataResult.Error(AuthenticationDomainErrors.CloudflareError(CloudflareId.OUTSIDE_US))
                    AuthParamsErrorResponse.VPN_ERROR -> DataResult.Error(AuthenticationDomainErrors.CloudflareError(CloudflareId.VPN_DETECTED))
                    else -> DataResult.Error(null)
                }
            }
        return fanIdApi.initializeLogin(
            NativeAuthInitializeRequest(
                clientId = authParams.data.clientId,
                deviceId =
                    if (configAccess.clientCatMfaRememberMeConfig.enabled) {
                        // The remember-me JWT is sent only when the config flag is on. A missing
                        // cached device id or an environment with no matching FanIdEnvironment
                        // becomes an empty string inside the input.
                        getMFARememberMeJWT(
                            RememberMeInputData(
                                deviceID = cache.getItemOrNull(String::class, tag = "device_id") ?: "",
                                clientId = authParams.data.clientId,
                                baseUrl = FanIdEnvironment.entries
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
        ).mapSuccess {
            // authParams.data is returned with the session id so later steps can reuse the same
            // client id, nonce and state.
            LoginSessionIdResponse(
                loginSessionId = it.loginSessionId,
                verificationURL = it.verificationUrl,
                baseAuthParametersData = authParams.data
            )
        }.mapErrorWithCode { originError, errorResponse ->
            toDomainError(
                response = errorResponse,
                errorPassThrough = "",
                clientErrorRawVal = originError?.errorCode
            )
        }
    }

    override suspend fun logAccountLock(email: String): DataResult<Unit, Unit> = atsApi.logAccountLock(email)

    override suspend fun logout(): DataResult<Unit, Unit> =
        atsApi.logout(
            deviceContext = appConfig.deviceContext,
            blackBox = blackBoxRepository.getLatestSuccessfulBlackBox()
        )

    override suspend fun oauthLogin(
        code: String,
        state: String?
    ): DataResult<OAuthLoginResultSourceData, LoginResultFailure> {
        // fidsc and fidsl are present only after a successful createAccount or submitPassword
        // stored them. Otherwise both are sent as null.
        val authorizationHeader = cache.getItemOrNull(NativeAuthCachedParameters::class, tag = AUTH_CACHE)

        return atsApi.nativeLogin(
            code = code,
            state = state,
            fidSC = authorizationHeader?.fidsc,
            fidSL = authorizationHeader?.fidsl,
            deviceContext = appConfig.deviceContext,
            deviceId = cache.getItemOrNull(String::class, tag = "device_id")
        ).flatmapSuccess { response ->
            val session = response.authenticationSession
            // A null session or any status not listed here ends as an Error with null data. Only a
            // pending password change passes the session token on.
            when (session?.status) {
                ResponseStatus.SESSION_VALID -> DataResult.Success(mapper.toOAuthSuccess(session.sessionToken))

                ResponseStatus.SESSION_IS_PENDING -> DataResult.Error(LoginResultFailure.SessionIsPending)
                ResponseStatus.SESSION_PENDING_PW_CHANGE -> DataResult.Error(LoginResultFailure.PasswordChangeRequired(session.sessionToken))
                ResponseStatus.SUSPENDED -> DataResult.Error(LoginResultFailure.SessionSuspended)
                ResponseStatus.LOCKED -> DataResult.Error(LoginResultFailure.SessionLocked)

                else -> DataResult.Error(null)
            }
        }.mapError {
            // TIMEOUT maps to SessionTimeout. SUSPENDED and CLOSED both map to SessionSuspended.
            // Every other error code becomes null.
            if (it?.errorCode == TIMEOUT) {
                LoginResultFailure.SessionTimeout
            } else if (it?.errorCode == SUSPENDED || it?.errorCode == CLOSED) {
                LoginResultFailure.SessionSuspended
            } else {
                null
            }
        }
    }

    /**
     * Unlike initializeSession, any failure to get auth parameters becomes UNKNOWN with no detail,
     * Cloudflare errors included.
     */
    override suspend fun reAuthenticate(email: String, password: String, debugCountryHeader: Boolean): DataResult<ReathenticationResponse, ReauthenticationAuthError> {
        val authParams =
            when (val result = atsApi.getAuthParameters(AuthParamsRequest(email), cache.getItemOrNull(String::class, tag = "device_id") ?: "", debugCountryHeader)) {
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
                nonceHash = "",
                signature = "",
                password = password,
                prompt = authParams.data.prompt,
                redirectUri = authParams.data.redirectUri,
                responseType = authParams.data.responseType,
                scope = authParams.data.scope,
                state = authParams.data.state
            ),
            authorizationHeader = cache.getItemOrNull(NativeAuthCachedParameters::class, tag = AUTH_CACHE)?.authorizationHeader ?: ""
        ).mapSuccess {
            ReathenticationResponse(
                redirectUri = it.redirectUri,
                requiresTotp = it.requiresTotp,
                baseAuthParametersData = authParams.data
            )
        }.mapErrorWithCode { originError, errorResponse ->
            when (errorResponse?.errors?.firstOrNull()?.code) {
                // Only 1001 counts as invalid credentials. In both branches the response rc is
                // passed through as rc.
                UNAUTHORIZED_CODE -> ReauthenticationAuthError(
                    ReauthenticationError.INVALID,
                    toDomainError(errorResponse, errorResponse?.rc ?: "", originError?.errorCode)
                )

                else -> ReauthenticationAuthError(
                    ReauthenticationError.UNKNOWN,
                    toDomainError(errorResponse, errorResponse?.rc ?: "", originError?.errorCode)
                )
            }
        }
    }

    override suspend fun registerDevice(
        deviceId: String,
        challenge: String,
        challengeSignedAt: Long,
        xFrgSI: String,
        xFrgSS: String
    ): DataResult<Unit, Unit> {
        // On JS, no public key, signed challenge, signing time or xFrg values are sent, and the
        // platform is always "WEB". The native branch signs the given challenge and sends
        // challengeSignedAt unchanged.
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

    override suspend fun rehydrateSession(
        deviceId: String
    ): DataResult<RehydrateSessionDomainData, Unit> {
        return atsApi.rehydrateSession(
            request = RehydrateRequest(deviceId)
        ).mapSuccess {
            RehydrateSessionDomainData("TODO")
        }
    }

    override suspend fun requestChallenge(): DataResult<DeviceIdData, Unit> {
        // The nonce and key id become strings. A null stays null instead of becoming the text
        // "null".
        return atsApi.requestChallenge().mapSuccess {
            DeviceIdData(
                uuid = it.uuid,
                deviceId = it.deviceId,
                deviceNonce = it.deviceNonce?.toString(),
                deviceKeyId = it.deviceKeyId?.toString()
            )
        }
    }

    override suspend fun requestMFACode(
        loginSessionId: String,
        factor: String
    ): DataResult<String, AuthenticationDomainErrors.AuthErrorResponse> =
        fanIdApi.requestMFACode(
            request = NativeAuthMFARequest(
                factor = factor,
                loginSessionId = loginSessionId
            ),
            authorizationHeader = actions.getHeader()
        ).mapSuccess {
            it.mfaRequestId
        }.mapErrorWithCode { _, errorResponse ->
            when (errorResponse?.errors?.firstOrNull()?.code) {
                // For 1001, clientErrorRawVal is null, so errorCode comes from the server code
                // itself. Only the rc pass-through marks this case.
                UNAUTHORIZED_CODE -> toDomainError(
                    response = errorResponse,
                    errorPassThrough = "AuthenticationDomainErrors.InvalidPasswordError",
                    clientErrorRawVal = null
                )

                else -> toDomainError(
                    response = errorResponse,
                    errorPassThrough = "",
                    clientErrorRawVal = errorResponse?.errors?.firstOrNull()?.code ?: 0
                )
            }
        }

    /**
     * Every error code gets the same mapping. With no server code, the raw value 0 gives the first
     * ClientErrorType name.
     */
    override suspend fun requestPasswordReset(loginSessionId: String): DataResult<Unit, AuthenticationDomainErrors.AuthErrorResponse> =
        fanIdApi.forgotPassword(
            request = NativeAuthForgotPasswordRequest(
                loginSessionId = loginSessionId
            ),
            authorizationHeader = actions.getHeader()
        ).mapErrorWithCode { _, errorResponse ->
            when (errorResponse?.errors?.firstOrNull()?.code) {
                else -> toDomainError(
                    response = errorResponse,
                    errorPassThrough = "",
                    clientErrorRawVal = errorResponse?.errors?.firstOrNull()?.code ?: 0
                )
            }
        }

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
            authorizationHeader = actions.getHeader()
        )

    /**
     * Non-JS platforms call FanID directly and JS goes through ATS. Both get the same request and
     * the same error mapping.
     */
    override suspend fun submitEmail(
        email: String,
        loginSessionId: String,
        code: String
    ): DataResult<SubmitEmailResponse, AuthenticationDomainErrors> =
        (if (NativeExtensionsAndroid.isJs().not()) {
            fanIdApi.loginEmail(
                request = NativeAuthEmailRequest(email, code, loginSessionId),
                authorizationHeader = actions.getHeader()
            )
        } else {
            atsApi.loginEmail(
                request = NativeAuthEmailRequest(email, code, loginSessionId),
                authorizationHeader = actions.getHeader()
            )
        }).mapSuccess {
            SubmitEmailResponse(
                email = it.email,
                requiresMfaEmail = it.requiresMfaEmail,
                requiresMfaSMS = it.requiresMfaSMS
            )
        }.mapErrorWithCode { originError, errorResponse ->
            when (errorResponse?.errors?.firstOrNull()?.code) {
                // On this step, 1001 is reported as an unknown email rather than as a generic
                // error.
                UNAUTHORIZED_CODE -> AuthenticationDomainErrors.InvalidEmailError
                else -> toDomainError(errorResponse, "", originError?.errorCode)
            }
        }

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
            // The native and JS branches build identical requests. Any field change has to be made
            // in both.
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
                authorizationHeader = actions.getHeader()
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
                authorizationHeader = actions.getHeader()
            )
        }).mapSuccess {
            // A successful password step stores the header that later reAuthenticate and
            // oauthLogin calls read.
            cacheAuthHeader(it.fidsc, it.fidsl)
            SubmitPasswordResponse.Success
        }.mapErrorWithCode { originError, errorResponse ->
            when (errorResponse?.errors?.firstOrNull()?.code) {
                UNAUTHORIZED_CODE -> {
                    when {
                        // The same server code 1001 means different things depending on the
                        // request. If either MFA code was sent, it is reported as a bad MFA code.
                        // For example, an empty emailCode with smsCode "123456" gives
                        // InvalidMfaCodeError. Only when both codes are empty is it reported as a
                        // bad password.
                        emailCode.isNotEmpty() || smsCode.isNotEmpty() -> {
                            AuthenticationDomainErrors.InvalidMfaCodeError
                        }

                        else -> {
                            AuthenticationDomainErrors.InvalidPasswordError
                        }
                    }
                }

                else -> {
                    toDomainError(errorResponse, "", originError?.errorCode)
                }
            }
        }

    /**
     * NONE, or any type other than SMS and EMAIL, sends an empty factor. With no geo state yet, an
     * empty operating code is sent.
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

    override suspend fun verifySession(): DataResult<VerifySessionData, Unit> {
        // When userInfo is missing, the session is reported as logged in.
        return atsApi.verifySession().mapSuccess { response ->
            VerifySessionData(
                verifyResult =
                    when (response.verified) {
                        true -> VerifySessionResult.SUCCESS
                        false -> VerifySessionResult.FAILED
                    },
                isLoggedIn = response.userInfo?.loggedIn ?: true,
                sessionToken = null
            )
        }
    }

    internal companion object {
        private const val BEARER = "Bearer"
        private const val AUTH_CACHE = "authCache"
        private const val DUPLICATE = "DUPLICATE"
        private const val SESSION_LIMIT_REACHED = "SESSION_LIMIT_REACHED"
        /**
         * These numeric codes are compared only against the first entry in a FanID error response.
         */
        private const val UNAUTHORIZED_CODE = 1001
        private const val ACCOUNT_EXISTS = 1004
        private const val PASSWORD_STRENGTH = 1032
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
