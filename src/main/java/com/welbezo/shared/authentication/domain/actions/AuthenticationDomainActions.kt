package com.welbezo.shared.authentication.domain.actions

import com.welbezo.shared.authentication.domain.models.AuthInitializationType
import com.welbezo.shared.authentication.domain.models.AuthenticationDomainErrors
import com.welbezo.shared.authentication.domain.models.AuthenticationSource
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.authentication.domain.models.CreateAccountResponse
import com.welbezo.shared.authentication.domain.models.LoginAfterPasswordSubmitResponse
import com.welbezo.shared.authentication.domain.models.LoginSessionIdStatus
import com.welbezo.shared.authentication.domain.models.MFAType
import com.welbezo.shared.authentication.domain.models.SubmitEmailResponse
import com.welbezo.shared.authentication.domain.models.SubmitPasswordError
import com.welbezo.shared.authentication.domain.models.VerifySessionData
import com.welbezo.shared.authentication.domain.usecase.LoginResult
import com.welbezo.shared.authentication.domain.usecase.LoginResultFailure
import com.welbezo.shared.authentication.domain.usecase.RehydrateSessionResult
import com.welbezo.shared.core.DataResult
import kotlinx.coroutines.flow.Flow

interface AuthenticationDomainActions {
    val isUserLoggedIn: Boolean
        get() = TODO()
    val authenticatedUser: AuthenticationStatus.Authenticated?
        get() = TODO()
    fun mfaTypeRequiredAfterLogin(): MFAType = TODO()
    val performedMFAType: MFAType
        get() = TODO()
    fun observeAuthenticationChanges(): Flow<AuthenticationStatus> = TODO()
    val currentLogonData: AuthenticationStatus.CurrentLoggedInData?
        get() = TODO()

    val isLoginOnStartEnabled: Boolean
        get() = TODO()

    val loginSessionId: String?
        get() = TODO()
    fun observeLoginSessionIdStatus(): Flow<LoginSessionIdStatus> = TODO()

    /**
     * On success the result carries the session id as a String, and the error side is a nullable
     * CloudflareError, so a failure may carry no Cloudflare detail.
     */
    suspend fun retrieveLoginSessionId(email: String, type: AuthInitializationType): DataResult<String, AuthenticationDomainErrors.CloudflareError?> = TODO()
    /**
     * Takes the same LoginSessionIdStatus type that observeLoginSessionIdStatus emits.
     */
    fun setLoginSessionIdStatus(status: LoginSessionIdStatus) { TODO() }
    fun setAuthStatus(status: AuthenticationStatus) { TODO() }

    var cachedEmail: String?
        get() = TODO()
        set(value) { TODO() }
    fun canSwitchMFAFactor(): Boolean = TODO()
    val maskedAuthFactor: String?
        get() = TODO()
    var failedAuthAttempts: Int
        get() = TODO()
        set(value) { TODO() }
    /**
     * Both the whole value and its error side are nullable, so a missing response and a failed
     * result with a null error are separate states that readers must check separately.
     */
    var lastLoginResponse: DataResult<LoginAfterPasswordSubmitResponse, SubmitPasswordError?>?
        get() = TODO()
        set(value) { TODO() }

    suspend fun submitEmail(email: String): DataResult<SubmitEmailResponse, AuthenticationDomainErrors.CloudflareError?> = TODO()
    /**
     * password is nullable and mfaCode and gracePeriod default to null, so the same call works
     * with any subset of them supplied.
     */
    suspend fun submitPassword(password: String?, mfaCode: String? = null, gracePeriod: Int? = null): DataResult<LoginAfterPasswordSubmitResponse, SubmitPasswordError?> = TODO()
    suspend fun requestPasswordReset(): Unit = TODO()
    /**
     * type defaults to null, so callers can request a code without naming a factor.
     */
    suspend fun requestMFACode(type: MFAType? = null): Boolean = TODO()
    /**
     * A DataResult<Unit, Unit> carries only success or failure, with no detail on either side;
     * logout uses the same shape.
     */
    suspend fun verifyMFA(type: MFAType): DataResult<Unit, Unit> = TODO()

    suspend fun logout(): DataResult<Unit, Unit> = TODO()
    fun unlockPromptFlow() { TODO() }

    /** Account Creation Methods **/
    var nativeAuthenticationEnabled: Boolean
        get() = TODO()
        set(value) {}
    var stagedEmail: String?
        get() = TODO()
        set(value) { TODO() }
    val createPasswordEmail: String?
        get() = TODO()
    fun setCreatePasswordEmail(value: String) { TODO() }
    val isRegistrationSplashShown: Boolean
        get() = TODO()
    /**
     * Unlike most members, its default getter returns a fixed value instead of throwing.
     */
    val cachedDeviceId: String
        get() = ""
    var authSource: AuthenticationSource
        get() = TODO()
        set(value) { TODO() }
    fun registrationSuccess() { TODO() }
    suspend fun updateRegistrationStatus(): Unit = TODO()

    /**
     * The Boolean success value tells whether the account exists, while the Unit error side gives
     * no reason for a failed check.
     */
    suspend fun doesAccountExist(): DataResult<Boolean, Unit> = TODO()

    /**
     * Returns CreateAccountResponse directly rather than a DataResult, so success and failure are
     * both expressed by that type or by an exception.
     */
    suspend fun createAccount(email: String, password: String): CreateAccountResponse = TODO()

    // DEV Options
    val isOutOfCountryOverrideEnabled: Boolean
        get() = TODO()

    fun setLoginOnStart(value: Boolean) { TODO() }
    fun setOutOfCountryOverride(value: Boolean) { TODO() }
    fun setPromotionCode(code: String) { TODO() }

    /** User Management features */
    fun updateRequiredMFAState(lastUsedFactor: MFAType) { TODO() }

    fun setKycVerififedInSession(value: Boolean) { TODO() }
    /**
     * The default body is empty, so an implementation that does not override it ignores the call.
     */
    fun updateRegistrationStatusWithKycError(status: String) {}
    fun kycVerifiedInSession(): Boolean = TODO()

    /**
     * Like verifySession, the error side is Unit, so callers learn only that rehydration failed.
     */
    suspend fun rehydrateSession(): DataResult<RehydrateSessionResult, Unit> = TODO()
    suspend fun initializeDeviceId(): Boolean = TODO()

    suspend fun verifySession(): DataResult<VerifySessionData, Unit> = TODO()

    /**
     * The email, date of birth and last four SSN digits are all passed as plain strings, and the
     * Boolean reports the outcome.
     */
    suspend fun requestPasswordResetWithVerification(
        email: String,
        dob: String,
        lastFourSSN: String,
    ): Boolean = TODO()

    /**
     * The failure side is a LoginResultFailure rather than Unit, so callers can inspect why the
     * login failed.
     */
    suspend fun performOAuthLogin(
        code: String,
    ): DataResult<LoginResult, LoginResultFailure> = TODO()

    /**
     * Returns the same result type as submitPassword, so the handling for
     * LoginAfterPasswordSubmitResponse and SubmitPasswordError applies unchanged.
     */
    suspend fun reauthenticate(
        email: String,
        password: String,
    ): DataResult<LoginAfterPasswordSubmitResponse, SubmitPasswordError?> = TODO()
}
