/*
 * Declares the shared contract for authentication session data: entered credentials and
 * identifiers, MFA type settings, a failed-attempt counter, several flags, and two observable
 * streams, for authentication status and login-session-id status, each paired with a setter. Most
 * members are plain mutable properties. The stream accessors, the snapshot getters and the prompt
 * operations carry default bodies in the interface itself.
 */
package com.welbezo.shared.authentication.domain.repository

import com.welbezo.shared.authentication.domain.models.AuthenticationSource
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.authentication.domain.models.LoginAfterPasswordSubmitResponse
import com.welbezo.shared.authentication.domain.models.LoginSessionIdResponse
import com.welbezo.shared.authentication.domain.models.LoginSessionIdStatus
import com.welbezo.shared.authentication.domain.models.MFAType
import com.welbezo.shared.authentication.domain.models.SubmitPasswordError
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.featureconfig.domain.model.CloudflareId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface AuthenticationRepository {
    var authSource: AuthenticationSource
    val authenticatedUser: AuthenticationStatus.Authenticated?
    fun getAuthenticationStatus(): Flow<AuthenticationStatus> = TODO()
    /**
     * This setter pairs with getAuthenticationStatus, which gives the observable Flow side, while
     * currentAuthenticationStatus is a one-shot read of the same type.
     */
    fun setAuthenticationStatus(status: AuthenticationStatus): Unit = TODO()
    var challengeSent: Boolean
    var clientNonce: String?
    var createPasswordEmail: String?
    val currentAuthenticationStatus: AuthenticationStatus
        get() = TODO()
    var currentLoggedInData: AuthenticationStatus.CurrentLoggedInData?
    var debugOutOfCountryOverride: Boolean
    var email: String?
    var emailHash: String?
    var failedAuthAttempts: Int
    var hasPurchaseMatch: Boolean
    var kycVerifiredInSession: Boolean
    var lastCloudflareError: CloudflareId?
    var lastLoginResponse: DataResult<LoginAfterPasswordSubmitResponse, SubmitPasswordError?>?
    fun getLoginSessionIdStatus(): Flow<LoginSessionIdStatus> = TODO()
    fun setLoginSessionIdStatus(status: LoginSessionIdStatus): Unit = TODO()
    var maskedAuthFactor: String?
    var mfaType: MFAType
    var password: String?
    val persistedUser: PersistedLoginData?
        get() = TODO()
    var promptsUnlocked: Boolean
    var regCode: String?
    var requiredMFAFactor: MFAType
    var sessionResponse: LoginSessionIdResponse?
    var stagedEmail: String?

    fun listenForPromptRetries(): SharedFlow<Unit> = TODO()
    fun startPromptFlow(): Unit = TODO()
    fun updatePersistedUserMFAFactor(type: MFAType): Unit = TODO()

    /**
     * The default accessors return false and drop any written value, so an implementation that
     * does not override them always reports false.
     */
    var isNativeAuthenticationEnabled: Boolean
        get() = false
        set(value) = Unit
}
