/*
 * Wraps another AuthenticationRepository and forwards every property read, property write and
 * method call to it unchanged, holding no state beyond that reference. Each getter re-reads the
 * wrapped repository on every access, so values seen through this class track the current state
 * underneath, and several wrappers over one repository share all of it. Every member is
 * overridden, including those with interface defaults, so even those calls reach the wrapped
 * instance, and its own overrides or its inherited defaults decide the behaviour.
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

/**
 * This class both implements and takes an AuthenticationRepository, so instances can be nested,
 * and each layer adds one forwarding hop and no behaviour.
 */
class AuthenticationState(private val repository: AuthenticationRepository) : AuthenticationRepository {

    override var authSource: AuthenticationSource
        get() = repository.authSource
        set(value) {
            repository.authSource = value
        }
    override val authenticatedUser: AuthenticationStatus.Authenticated?
        get() = repository.authenticatedUser

    override fun getAuthenticationStatus(): Flow<AuthenticationStatus> =
        repository.getAuthenticationStatus()

    /**
     * Collectors of getAuthenticationStatus see this update only through whatever the wrapped
     * repository's flow emits.
     */
    override fun setAuthenticationStatus(status: AuthenticationStatus) {
        repository.setAuthenticationStatus(status)
    }

    override var challengeSent: Boolean
        get() = repository.challengeSent
        set(value) {
            repository.challengeSent = value
        }
    override var clientNonce: String?
        get() = repository.clientNonce
        set(value) {
            repository.clientNonce = value
        }
    override var createPasswordEmail: String?
        get() = repository.createPasswordEmail
        set(value) {
            repository.createPasswordEmail = value
        }
    override val currentAuthenticationStatus: AuthenticationStatus
        get() = repository.currentAuthenticationStatus
    override var currentLoggedInData: AuthenticationStatus.CurrentLoggedInData?
        get() = repository.currentLoggedInData
        set(value) {
            repository.currentLoggedInData = value
        }
    override var debugOutOfCountryOverride: Boolean
        get() = repository.debugOutOfCountryOverride
        set(value) {
            repository.debugOutOfCountryOverride = value
        }
    override var email: String?
        get() = repository.email
        set(value) {
            repository.email = value
        }
    override var emailHash: String?
        get() = repository.emailHash
        set(value) {
            repository.emailHash = value
        }
    /**
     * There are no bounds or reset logic at this layer, so increments and resets are exactly what
     * callers write.
     */
    override var failedAuthAttempts: Int
        get() = repository.failedAuthAttempts
        set(value) {
            repository.failedAuthAttempts = value
        }
    override var hasPurchaseMatch: Boolean
        get() = repository.hasPurchaseMatch
        set(value) {
            repository.hasPurchaseMatch = value
        }
    override var kycVerifiredInSession: Boolean
        get() = repository.kycVerifiredInSession
        set(value) {
            repository.kycVerifiredInSession = value
        }
    override var lastCloudflareError: CloudflareId?
        get() = repository.lastCloudflareError
        set(value) {
            repository.lastCloudflareError = value
        }
    /**
     * There are two levels of null here: the whole value may be null, and the error type parameter
     * is nullable too, so readers must check both.
     */
    override var lastLoginResponse: DataResult<LoginAfterPasswordSubmitResponse, SubmitPasswordError?>?
        get() = repository.lastLoginResponse
        set(value) {
            repository.lastLoginResponse = value
        }

    override fun getLoginSessionIdStatus(): Flow<LoginSessionIdStatus> =
        repository.getLoginSessionIdStatus()

    override fun setLoginSessionIdStatus(status: LoginSessionIdStatus) {
        repository.setLoginSessionIdStatus(status)
    }

    override var maskedAuthFactor: String?
        get() = repository.maskedAuthFactor
        set(value) {
            repository.maskedAuthFactor = value
        }
    override var mfaType: MFAType
        get() = repository.mfaType
        set(value) {
            repository.mfaType = value
        }
    /**
     * The value is passed through as the wrapped repository holds it, with no copying or clearing
     * here.
     */
    override var password: String?
        get() = repository.password
        set(value) {
            repository.password = value
        }

    /**
     * This is exposed read-only, as in the interface, and updatePersistedUserMFAFactor is
     * forwarded separately below.
     */
    override val persistedUser: PersistedLoginData?
        get() = repository.persistedUser

    override var promptsUnlocked: Boolean
        get() = repository.promptsUnlocked
        set(value) {
            repository.promptsUnlocked = value
        }
    override var regCode: String?
        get() = repository.regCode
        set(value) {
            repository.regCode = value
        }
    override var requiredMFAFactor: MFAType
        get() = repository.requiredMFAFactor
        set(value) {
            repository.requiredMFAFactor = value
        }
    override var sessionResponse: LoginSessionIdResponse?
        get() = repository.sessionResponse
        set(value) {
            repository.sessionResponse = value
        }
    override var stagedEmail: String?
        get() = repository.stagedEmail
        set(value) {
            repository.stagedEmail = value
        }

    /**
     * The call returns whatever the wrapped call returns, without wrapping it, so collectors here
     * see exactly its emissions.
     */
    override fun listenForPromptRetries(): SharedFlow<Unit> = repository.listenForPromptRetries()

    /**
     * The call is forwarded unconditionally, and no flag such as promptsUnlocked is checked at
     * this layer.
     */
    override fun startPromptFlow() {
        repository.startPromptFlow()
    }

    override fun updatePersistedUserMFAFactor(type: MFAType) {
        repository.updatePersistedUserMFAFactor(type)
    }

    /**
     * Inside run the lambda's receiver is the wrapped repository, and the innermost implicit
     * receiver wins, so the bare property name assigns repository.isNativeAuthenticationEnabled
     * rather than recursing into this setter. If the wrapped repository keeps the interface
     * default, the written value is dropped and reads stay false.
     */
    override var isNativeAuthenticationEnabled: Boolean
        get() = repository.isNativeAuthenticationEnabled
        set(value) = repository.run {isNativeAuthenticationEnabled = value}
}
