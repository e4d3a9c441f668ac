package com.welbezo.shared.authentication.domain.source

import com.welbezo.shared.authentication.domain.models.AuthenticationDomainErrors
import com.welbezo.shared.authentication.domain.models.CreateAccountResponse
import com.welbezo.shared.authentication.domain.models.DeviceIdData
import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.authentication.domain.models.LoginSessionIdResponse
import com.welbezo.shared.authentication.domain.models.MFAType
import com.welbezo.shared.authentication.domain.models.ReathenticationResponse
import com.welbezo.shared.authentication.domain.models.ReauthenticationAuthError
import com.welbezo.shared.authentication.domain.models.RehydrateSessionDomainData
import com.welbezo.shared.authentication.domain.models.SubmitEmailResponse
import com.welbezo.shared.authentication.domain.models.SubmitPasswordAuthError
import com.welbezo.shared.authentication.domain.models.SubmitPasswordResponse
import com.welbezo.shared.authentication.domain.models.VerifySessionData
import com.welbezo.shared.authentication.domain.usecase.LoginResultFailure
import com.welbezo.shared.core.DataResult

interface AuthenticationDataSource {
    /**
     * performs a oauth login request
     *
     * @return DataResult<OAuthLoginResultSourceData, LoginResultFailure>
     */
    suspend fun oauthLogin(
        code: String,
        state: String? = null
    ): DataResult<OAuthLoginResultSourceData, LoginResultFailure> = TODO()

    /**
     * performs a reauthentication request
     * @return DataResult<ReathenticationResponse, ReauthenticationAuthError>
     */
    suspend fun reAuthenticate(
        email: String,
        password: String,
        debugCountryHeader: Boolean = false
    ): DataResult<ReathenticationResponse, ReauthenticationAuthError> = TODO()

    /**
     * initializes a session with an email
     * @return DataResult<LoginSessionIdResponse, AuthenticationDomainErrors>
     */
    suspend fun initializeSession(
        email: String,
        debugCountryHeader: Boolean = false
    ): DataResult<LoginSessionIdResponse, AuthenticationDomainErrors?> = TODO()


    /**
     * submits a password for an initialized login session
     * @return DataResult<SubmitPasswordResponse, SubmitPasswordAuthError>
     */
    suspend fun submitPassword(
        password: String,
        loginSessionId: String,
        emailHash: String,
        emailCode: String = "",
        smsCode: String = "",
        codeChallenge: String? = null,
        mfaGracePeriod: Int? = null
    ): DataResult<SubmitPasswordResponse, SubmitPasswordAuthError> = TODO()

    /**
     * Requests an MFA code for a factor within the session named by loginSessionId. The factor is
     * a plain String, not an MFAType, so callers pass its string form. On success the result
     * carries a String. A failure is narrowed to AuthErrorResponse, so callers get error detail
     * here, unlike the calls whose failure type is Unit.
     */
    suspend fun requestMFACode(
        loginSessionId: String,
        factor: String
    ): DataResult<String, AuthenticationDomainErrors.AuthErrorResponse> = TODO()

    /**
     * submits an email for a login session
     * @return DataResult<SubmitEmailResponse, AuthenticationDomainErrors>
     */
    suspend fun submitEmail(
        email: String,
        loginSessionId: String,
        code: String
    ): DataResult<SubmitEmailResponse, AuthenticationDomainErrors?> = TODO()

    /**
     * requests a new device challenge
     * @return DataResult<DeviceIdData, Unit>
     */
    suspend fun requestChallenge(): DataResult<DeviceIdData, Unit> = TODO()

    /**
     * requests a new device registration
     */
    suspend fun registerDevice(
        deviceId: String,
        challenge: String,
        challengeSignedAt: Long,
        xFrgSI: String,
        xFrgSS: String
    ): DataResult<Unit, Unit> = TODO()

    /**
     * requests a password reset for a loginSessionId
     * @return DataResult<Unit, AuthenticationDomainErrors.AuthErrorResponse>
     */
    suspend fun requestPasswordReset(
        loginSessionId: String
    ): DataResult<Unit, AuthenticationDomainErrors.AuthErrorResponse> = TODO()

    /**
     * used within the forgot password flow to verify the user's identity
     */
    suspend fun requestPasswordResetVerification(
        email: String,
        dob: String,
        lastFourSSN: String,
        loginSessionId: String
    ): DataResult<Unit, Unit> = TODO()

    /**
     * submits an account creation
     *
     * @return DataResult<SubmitPasswordResponse.Success, CreateAccountResponse>
     */
    suspend fun createAccount(
        code: String,
        email: String,
        password: String,
        loginSessionId: String
    ): DataResult<SubmitPasswordResponse.Success, CreateAccountResponse> = TODO()

    /**
     * gets an updated registration status
     */
    suspend fun getUpdatedRegistrationStatus(token: String): DataResult<KycRegStatus, Unit> = TODO()

    /**
     * checks whether a step up flow is required
     */
    suspend fun hasStepUpRequirement(token: String): DataResult<Boolean, Unit> = TODO()

    /**
     * performs logout
     */
    suspend fun logout(): DataResult<Unit, Unit> = TODO()

    /**
     * returns true when a session is still active
     */
    suspend fun checkActiveSession(token: String): DataResult<Boolean, Unit> = TODO()

    /**
     * gets the required MFA factor for a specific email
     */
    suspend fun getRequiredMfaFactor(email: String): MFAType = TODO()

    /**
     * verifies MFA depending on the MFA type at point of call
     */
    suspend fun verifyMFA(
        type: MFAType,
        deviceId: String,
        tenantFanId: String
    ): DataResult<Unit, Unit> = TODO()

    /**
     * logs any failed logins due to account lockout
     */
    suspend fun logAccountLock(email: String): DataResult<Unit, Unit> = TODO()

    /**
     * attempts to rehydrate a logged in session
     */
    suspend fun rehydrateSession(deviceId: String): DataResult<RehydrateSessionDomainData, Unit> = TODO()

    /**
     * checks whether an account exists
     */
    suspend fun doesAccountExist(sessionId: String, deviceId: String): DataResult<Boolean, Unit> = TODO()

    /**
     * validates a session
     */
    suspend fun verifySession(): DataResult<VerifySessionData, Unit> = TODO()
}
