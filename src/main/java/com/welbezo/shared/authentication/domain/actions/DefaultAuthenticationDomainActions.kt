/*
 * Implements the authentication domain actions by forwarding most calls to single-purpose use
 * cases, to an AuthenticationDataSource, or to a shared AuthenticationState. A few values are kept
 * in a CacheStore under fixed keys: the session id, device id, email, promo code and
 * login-on-start flag. The signed-in user, MFA factors, KYC flags and staged emails are read from
 * and written to the in-memory state. Several data-source calls read the login session id from the
 * cache, so they depend on it having been stored earlier. When it is absent they send an empty
 * string, except requestPasswordResetWithVerification, which returns false. Every change to the
 * signed-in user made here builds a copy of the current Authenticated status and passes it through
 * setAuthStatus.
 */
package com.welbezo.shared.authentication.domain.actions

import com.welbezo.shared.authentication.domain.models.AuthInitializationType
import com.welbezo.shared.authentication.domain.models.AuthenticationDomainErrors
import com.welbezo.shared.authentication.domain.models.AuthenticationSource
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.authentication.domain.models.CreateAccountResponse
import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.authentication.domain.models.LoginAfterPasswordSubmitResponse
import com.welbezo.shared.authentication.domain.models.LoginSessionIdStatus
import com.welbezo.shared.authentication.domain.models.MFAType
import com.welbezo.shared.authentication.domain.models.SubmitEmailResponse
import com.welbezo.shared.authentication.domain.models.SubmitPasswordError
import com.welbezo.shared.authentication.domain.models.VerifySessionData
import com.welbezo.shared.authentication.domain.repository.AuthenticationState
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.authentication.domain.usecase.CreateAccountUseCase
import com.welbezo.shared.authentication.domain.usecase.IsMFARequiredUseCase
import com.welbezo.shared.authentication.domain.usecase.IsRegistrationSplashShownUseCase
import com.welbezo.shared.authentication.domain.usecase.ListenForAuthenticationStatusUseCase
import com.welbezo.shared.authentication.domain.usecase.ListenForLoginSessionIdExpirationUseCase
import com.welbezo.shared.authentication.domain.usecase.LoginResult
import com.welbezo.shared.authentication.domain.usecase.LoginResultFailure
import com.welbezo.shared.authentication.domain.usecase.PerformOAuthLoginUseCase
import com.welbezo.shared.authentication.domain.usecase.ReauthUseCase
import com.welbezo.shared.authentication.domain.usecase.RegisterDeviceUseCase
import com.welbezo.shared.authentication.domain.usecase.RehydrateSessionResult
import com.welbezo.shared.authentication.domain.usecase.RehydrateSessionUseCase
import com.welbezo.shared.authentication.domain.usecase.RequestMFACodeUseCase
import com.welbezo.shared.authentication.domain.usecase.RetrieveLoginSessionIdUseCase
import com.welbezo.shared.authentication.domain.usecase.SetAuthenticationStatusUseCase
import com.welbezo.shared.authentication.domain.usecase.SubmitEmailUseCase
import com.welbezo.shared.authentication.domain.usecase.SubmitPasswordUseCase
import com.welbezo.shared.authentication.domain.usecase.analytics.TrackFanIdErrorUseCase
import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.cache.getItemOrNull
import com.welbezo.shared.core.didSucceed
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.onFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Holds no state of its own beyond the injected collaborators, so two instances sharing the same
 * AuthenticationState and CacheStore see the same user, flags and cached values.
 */
class DefaultAuthenticationDomainActions(
    private val listenForChangesUseCase: ListenForAuthenticationStatusUseCase,
    private val setAuthenticationStatusUseCase: SetAuthenticationStatusUseCase,
    private val performOAuthLoginUseCase: PerformOAuthLoginUseCase,
    private val state: AuthenticationState,
    private val listenForLoginSessionIdExpirationUseCase: ListenForLoginSessionIdExpirationUseCase,
    private val retrieveLoginSessionIdUseCase: RetrieveLoginSessionIdUseCase,
    private val dataSource: AuthenticationDataSource,
    private val submitPasswordUseCase: SubmitPasswordUseCase,
    private val submitEmailUseCase: SubmitEmailUseCase,
    private val registerDeviceUseCase: RegisterDeviceUseCase,
    private val createAccountUseCase: CreateAccountUseCase,
    private val reauthUseCase: ReauthUseCase,
    private val biometricsDomainActions: BiometricsDomainActions,
    private val isRegistrationSplashShownUseCase: IsRegistrationSplashShownUseCase,
    private val trackFanIdErrorUseCase: TrackFanIdErrorUseCase,
    private val rehydrateSessionUseCase: RehydrateSessionUseCase,
    private val isMFARequiredUseCase: IsMFARequiredUseCase,
    private val requestMFACodeUseCase: RequestMFACodeUseCase,
    private val cache: CacheStore
) : AuthenticationDomainActions {

    /**
     * Cache keys and tuning constants. Values stored under these keys here are written with
     * Long.MAX_VALUE as their lifetime argument, so they persist until explicitly cleared or
     * overwritten.
     */
    companion object {
        const val EMAIL = "email"
        const val LOGIN_SESSION_ID = "session_id"
        const val DEVICE_ID = "device_id"
        const val CACHE_ID = "auth_id"
        const val PROMO_CODE = "promo_code"

        const val ATTEMPTS_BEFORE_RECOVERY = 3

        const val SPLASH_CACHE_KEY = "splash"
        const val SPLASH_SHOWN_ID = "splash_shown"

        const val SESSION_EXPIRATION_TIME_MINUTES = 10

        /**
         * A property in storage for session rehydration.
         */
        const val SESSION_REHYDRATE_PUBLIC_KEY = "session_rehydrate_public_key"

        const val LOGIN_ON_START = "login_on_start"
    }

    /**
     * Returns the use case's SharedFlow itself, so every collector observes the same emissions
     * rather than getting a fresh stream per call.
     */
    override fun observeLoginSessionIdStatus(): SharedFlow<LoginSessionIdStatus> {
        return listenForLoginSessionIdExpirationUseCase.flow
    }

    override suspend fun retrieveLoginSessionId(
        email: String,
        type: AuthInitializationType
    ): DataResult<String, AuthenticationDomainErrors.CloudflareError?> {
        return retrieveLoginSessionIdUseCase.invoke(email, type)
    }

    /**
     * Falls back to an empty device id when none is cached, and to an empty third-party id when no
     * user is authenticated. The request is still sent in both cases.
     */
    override suspend fun verifyMFA(type: MFAType): DataResult<Unit, Unit> {
        return dataSource.verifyMFA(
            type,
            cachedDeviceId,
            authenticatedUser?.thirdPartyAuthId ?: ""
        )
    }

    /**
     * A failure is only reported to analytics and is not returned, so callers cannot tell whether
     * the reset request succeeded. A missing session id is sent as an empty string.
     */
    override suspend fun requestPasswordReset() {
        dataSource.requestPasswordReset(
            cache.getItemOrNull<String>(LOGIN_SESSION_ID) ?: ""
        ).onFailure { error ->
            trackFanIdErrorUseCase.invoke("FanID request password reset error", error)
        }
    }

    override suspend fun requestPasswordResetWithVerification(
        email: String,
        dob: String,
        lastFourSSN: String
    ): Boolean {
        // Unlike requestPasswordReset, a missing session id short-circuits to false without
        // calling the data source.
        val sessionId: String = cache.getItemOrNull<String>(LOGIN_SESSION_ID) ?: return false
        return dataSource.requestPasswordResetVerification(
            email,
            dob,
            lastFourSSN,
            sessionId
        ).didSucceed()
    }

    /**
     * True only when the session's required factor is ANY or NONE. With no session response both
     * comparisons are null versus an enum value, so the result is false.
     */
    override fun canSwitchMFAFactor(): Boolean {
        return state.sessionResponse?.requiredMFAFactor == MFAType.ANY || state.sessionResponse?.requiredMFAFactor == MFAType.NONE
    }

    /**
     * Nullable view of the cached session id; the data-source calls in this class substitute an
     * empty string instead.
     */
    override val loginSessionId: String?
        get() = cache.getItemOrNull(LOGIN_SESSION_ID)

    override val authenticatedUser: AuthenticationStatus.Authenticated?
        get() = state.authenticatedUser

    override var authSource: AuthenticationSource
        get() = state.authSource
        set(source) {
            state.authSource = source
        }

    override var failedAuthAttempts: Int
        get() = state.failedAuthAttempts
        set(attempts) {
            state.failedAuthAttempts = attempts
        }

    override val maskedAuthFactor: String?
        get() = state.maskedAuthFactor

    override val performedMFAType: MFAType
        get() = state.mfaType

    override var nativeAuthenticationEnabled: Boolean
        get() = state.isNativeAuthenticationEnabled
        set(isEnabled) {
            state.isNativeAuthenticationEnabled = isEnabled
        }

    override val isOutOfCountryOverrideEnabled: Boolean
        get() = state.debugOutOfCountryOverride

    override val currentLogonData: AuthenticationStatus.CurrentLoggedInData?
        get() = state.currentLoggedInData

    override val createPasswordEmail: String?
        get() = state.createPasswordEmail

    override var stagedEmail: String?
        get() = state.stagedEmail
        set(value) {
            state.stagedEmail = value
        }

    override fun mfaTypeRequiredAfterLogin(): MFAType {
        return isMFARequiredUseCase()
    }

    /**
     * Assigning a non-null email stores it with the maximum lifetime, while assigning null removes
     * the entry. Reading back therefore yields null after a clear.
     */
    override var cachedEmail: String?
        get() {
            return cache.getItemOrNull(EMAIL)
        }
        set(email) {
            if (email != null) {
                cache.putItem(email, EMAIL, Long.MAX_VALUE)
            } else {
                cache.clearCacheItem(EMAIL)
            }
        }

    /**
     * Yields an empty string, not null, when no device id has been cached, for example before
     * initializeDeviceId has stored one.
     */
    override val cachedDeviceId: String
        get() {
            return cache.getItemOrNull(DEVICE_ID) ?: ""
        }

    override var lastLoginResponse: DataResult<LoginAfterPasswordSubmitResponse, SubmitPasswordError?>?
        get() = state.lastLoginResponse
        set(response) {
            state.lastLoginResponse = response
        }

    override val isRegistrationSplashShown: Boolean
        get() {
            return isRegistrationSplashShownUseCase()
        }

    /**
     * An explicitly stored preference wins even when it is false. Only when nothing is stored does
     * it default to true, and then only if biometrics are both available and enabled for login.
     */
    override val isLoginOnStartEnabled: Boolean
        get() {
            return cache.getItemOrNull<Boolean>(LOGIN_ON_START) ?: (biometricsDomainActions.isBiometricsAvailable() && biometricsDomainActions.isBiometricsLoginEnabled())
        }

    override fun kycVerifiedInSession(): Boolean = state.kycVerifiredInSession

    override fun setKycVerififedInSession(value: Boolean) {
        state.kycVerifiredInSession = value
    }


    override fun setOutOfCountryOverride(value: Boolean) {
        state.debugOutOfCountryOverride = value
    }

    /**
     * NotAuthenticated statuses are rewritten to carry the current logged-in data, so that data
     * survives into the signed-out status. For example, passing NotAuthenticated with null data
     * while currentLogonData holds a value publishes a copy containing that value. Every other
     * status is forwarded unchanged.
     */
    override fun setAuthStatus(status: AuthenticationStatus) {
        when (status) {
            is AuthenticationStatus.NotAuthenticated -> {
                setAuthenticationStatusUseCase.invoke(
                    status.copy(currentLoggedInData = currentLogonData)
                )
            }

            else -> setAuthenticationStatusUseCase.invoke(status)
        }
    }

    /**
     * Does nothing when no user is signed in. On success the user is republished with the fetched
     * KYC status. On failure the current status is left as it was and nothing is reported.
     */
    override suspend fun updateRegistrationStatus() {
        val authenticatedUser = authenticatedUser ?: return
        dataSource.getUpdatedRegistrationStatus(authenticatedUser.token).mapSuccess {
            val updatedAuth = authenticatedUser.copy(kycRegStatus = it)
            setAuthStatus(updatedAuth)
        }
    }

    override suspend fun logout(): DataResult<Unit, Unit> {
        return dataSource.logout()
    }

    override fun observeAuthenticationChanges(): Flow<AuthenticationStatus> {
        return listenForChangesUseCase.invoke()
    }


    override fun setCreatePasswordEmail(value: String) {
        state.createPasswordEmail = value
    }

    /**
     * Once set, this value overrides the biometrics-based default in isLoginOnStartEnabled,
     * including when it is false.
     */
    override fun setLoginOnStart(value: Boolean) {
        cache.putItem(value, LOGIN_ON_START, Long.MAX_VALUE)
    }



    override suspend fun performOAuthLogin(code: String): DataResult<LoginResult, LoginResultFailure> {
        return performOAuthLoginUseCase.invoke(code)
    }

    override suspend fun createAccount(email: String, password: String): CreateAccountResponse {
        return createAccountUseCase.invoke(email, password)
    }

    override suspend fun submitPassword(
        password: String?,
        mfaCode: String?,
        gracePeriod: Int?
    ): DataResult<LoginAfterPasswordSubmitResponse, SubmitPasswordError?> {
        return submitPasswordUseCase.invoke(password, mfaCode, gracePeriod)
    }

    override suspend fun submitEmail(email: String): DataResult<SubmitEmailResponse, AuthenticationDomainErrors.CloudflareError?> {
        return submitEmailUseCase.invoke(email)
    }

    override suspend fun reauthenticate(
        email: String,
        password: String
    ): DataResult<LoginAfterPasswordSubmitResponse, SubmitPasswordError?> {
        return reauthUseCase.invoke(email, password)
    }

    override suspend fun requestMFACode(type: MFAType?): Boolean {
        return requestMFACodeUseCase.invoke(type)
    }

    /**
     * Stored with the maximum lifetime, replacing any earlier code under the same key.
     */
    override fun setPromotionCode(promoCode: String) {
        cache.putItem(promoCode, PROMO_CODE, Long.MAX_VALUE)
    }


    /**
     * The session-level KYC flag is set before the user check, so it becomes true even when no
     * user is authenticated. Only an existing user is then republished as COMPLETED with the
     * failed-attempt flag cleared.
     */
    override fun registrationSuccess() {
        setKycVerififedInSession(true)
        val current = authenticatedUser ?: return
        val new = current.copy(
            kycRegAttemptFailed = false,
            kycRegStatus = KycRegStatus.COMPLETED,
        )
        setAuthStatus(new)
    }

    /**
     * Missing session or device ids are sent as empty strings rather than short-circuiting.
     */
    override suspend fun doesAccountExist(): DataResult<Boolean, Unit> {
        return dataSource.doesAccountExist(
            cache.getItemOrNull(LOGIN_SESSION_ID) ?: "",
            cachedDeviceId
        )
    }

    override fun unlockPromptFlow() {
        state.startPromptFlow()
    }

    override suspend fun rehydrateSession(): DataResult<RehydrateSessionResult, Unit> {
        return rehydrateSessionUseCase.invoke()
    }

    override fun setLoginSessionIdStatus(status: LoginSessionIdStatus) {
        state.setLoginSessionIdStatus(status)
    }

    /**
     * Clears the in-memory required factor, records the factor just used, and persists it as the
     * user's factor. All three updates run in this order on every call.
     */
    override fun updateRequiredMFAState(lastUsedFactor: MFAType) {
        state.requiredMFAFactor = MFAType.NONE
        state.mfaType = lastUsedFactor
        state.updatePersistedUserMFAFactor(lastUsedFactor)
    }

    override suspend fun initializeDeviceId(): Boolean {
        return registerDeviceUseCase.invoke()
    }

    /**
     * Picks the first KycErrorUpdate entry whose errorKey equals the given string exactly. Any key
     * with no match, including one that differs only in case, maps to KycRegStatus.UNKNOWN. In
     * either case the attempt is marked failed and the updated user is published. The method does
     * nothing when no user is signed in.
     */
    override fun updateRegistrationStatusWithKycError(status: String) {
        val current = authenticatedUser ?: return
        val errorType = KycErrorUpdate.entries.firstOrNull { it.errorKey == status }
        val newStatus = errorType?.mappedKycStatus ?: KycRegStatus.UNKNOWN
        val new = current.copy(
            kycRegStatus = newStatus,
            kycRegAttemptFailed = true,
        )
        setAuthStatus(new)
    }

    override suspend fun verifySession(): DataResult<VerifySessionData, Unit> {
        return dataSource.verifySession()
    }

    /**
     * Based only on the in-memory authenticated user. A cached email or login session id alone
     * does not make this true.
     */
    override val isUserLoggedIn: Boolean
        get() = state.authenticatedUser != null
}
