/*
 * Holds in-memory login state for an authentication flow and stores the authenticated user in
 * CacheStore. Most members are plain backing fields exposed as overridden properties.
 * setAuthenticationStatus is the hub: on Authenticated it writes the stored login record, and on
 * NotAuthenticated it clears that record and resets MFA, prompt, KYC and staged-email state,
 * publishing the new status to a state flow only after that. persistedUser and
 * isNativeAuthenticationEnabled read CacheStore on each access, while startPromptFlow and
 * setLoginSessionIdStatus push events into shared flows for listeners.
 */
package com.welbezo.shared.authentication.domain.repository

import com.welbezo.shared.authentication.domain.actions.AuthenticationAnalyticDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationSource
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.authentication.domain.models.LoginAfterPasswordSubmitResponse
import com.welbezo.shared.authentication.domain.models.LoginSessionIdResponse
import com.welbezo.shared.authentication.domain.models.LoginSessionIdStatus
import com.welbezo.shared.authentication.domain.models.MFAType
import com.welbezo.shared.authentication.domain.models.SubmitPasswordError
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.cache.getCacheOrNull
import com.welbezo.shared.core.cache.getItemOrNull
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.featureconfig.domain.model.CloudflareId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

class DefaultAuthenticationRepository(
    private val analyticDomainActions: AuthenticationAnalyticDomainActions,
    private val cacheStore: CacheStore,
) : AuthenticationRepository {
    companion object {
        /**
         * Cache key for PersistedLoginData; setAuthenticationStatus and
         * updatePersistedUserMFAFactor write it, and persistedUser reads it.
         */
        private const val AUTH_CACHE_TOKEN = "token"

        private const val NATIVE_AUTH_ENABLED = "native_a_en"
    }

    private var _response: LoginSessionIdResponse? = null
    override var sessionResponse: LoginSessionIdResponse?
        get() = _response
        set(value) { _response = value }

    /**
     * Only setAuthenticationStatus assigns this, and authenticatedUser has no setter, so it holds
     * the last Authenticated status or null after a NotAuthenticated one.
     */
    private var _authStatus: AuthenticationStatus.Authenticated? = null
    override val authenticatedUser: AuthenticationStatus.Authenticated?
        get() = _authStatus

    /**
     * Reads the cache on every access rather than a field, so it reflects the latest write from
     * setAuthenticationStatus or updatePersistedUserMFAFactor and is null once logout clears the
     * key.
     */
    override val persistedUser: PersistedLoginData?
        get() = cacheStore.getCacheOrNull<PersistedLoginData>(AUTH_CACHE_TOKEN)

    private var _lastLoginResponse: DataResult<LoginAfterPasswordSubmitResponse, SubmitPasswordError?>? = null
    override var lastLoginResponse: DataResult<LoginAfterPasswordSubmitResponse, SubmitPasswordError?>?
        get() = _lastLoginResponse
        set(value) { _lastLoginResponse = value }

    private var _lastCloudflareError: CloudflareId? = null
    override var lastCloudflareError: CloudflareId?
        get() = _lastCloudflareError
        set(value) { _lastCloudflareError = value }

    private var _challengeSent: Boolean = false
    override var challengeSent: Boolean
        get() = _challengeSent
        set(value) { _challengeSent = value }

    private var _promptsUnlocked: Boolean = false
    override var promptsUnlocked: Boolean
        get() = _promptsUnlocked
        set(value) { _promptsUnlocked = value }

    private var _regCode: String? = null
    override var regCode: String?
        get() = _regCode
        set(value) { _regCode = value }

    private var _nonce: String? = null
    override var clientNonce: String?
        get() = _nonce
        set(value) { _nonce = value }

    private var _email: String? = null
    override var email: String?
        get() = _email
        set(value) { _email = value }

    private var _maskedAuthFactor: String? = null
    override var maskedAuthFactor: String?
        get() = _maskedAuthFactor
        set(value) { _maskedAuthFactor = value }

    private var _debugOutOfCountryOverride: Boolean = false
    override var debugOutOfCountryOverride: Boolean
        get() = _debugOutOfCountryOverride
        set(value) { _debugOutOfCountryOverride = value }

    /**
     * setAuthenticationStatus never touches this counter, so it carries across a logout unless
     * callers reset it.
     */
    private var _failedAuthAttempts: Int = 0
    override var failedAuthAttempts: Int
        get() = _failedAuthAttempts
        set(value) { _failedAuthAttempts = value }

    private var _emailHash: String? = null
    override var emailHash: String?
        get() = _emailHash
        set(value) { _emailHash = value }

    private var _password: String? = null
    override var password: String?
        get() = _password
        set(value) { _password = value }

    private var _currentLoggedInData: AuthenticationStatus.CurrentLoggedInData? = null
    override var currentLoggedInData: AuthenticationStatus.CurrentLoggedInData?
        get() = _currentLoggedInData
        set(value) { _currentLoggedInData = value }

    /**
     * Starts as NotAuthenticated, so currentAuthenticationStatus has a value before any login and
     * a new collector receives that status first.
     */
    private val authenticationStatusFlow = MutableStateFlow<AuthenticationStatus>(AuthenticationStatus.NotAuthenticated())
    override fun getAuthenticationStatus(): Flow<AuthenticationStatus> = authenticationStatusFlow

    override val currentAuthenticationStatus: AuthenticationStatus
        get() = authenticationStatusFlow.value

    override fun setAuthenticationStatus(status: AuthenticationStatus) {
        // Checked before the flow is updated so the previous status is still visible;
        // Authenticated then NotAuthenticated(cause) tracks one logout, while NotAuthenticated
        // then NotAuthenticated tracks none.
        if (authenticationStatusFlow.value is AuthenticationStatus.Authenticated &&
            status is AuthenticationStatus.NotAuthenticated) {
            analyticDomainActions.trackLogout(status.cause)
        }

        when (status) {
            is AuthenticationStatus.Authenticated -> {
                // The stored record is built from the current _mfaType, so callers must set
                // mfaType before this call for the factor to be saved with the user.
                _authStatus = status
                cacheStore.putItem(
                    PersistedLoginData.fromLoggedInData(status, _mfaType),
                    AUTH_CACHE_TOKEN,
                    Long.MAX_VALUE
                )
            }
            is AuthenticationStatus.NotAuthenticated -> {
                // Logout resets only the fields below; email, password, regCode, clientNonce and
                // the other session fields keep their values.
                _authStatus = null
                cacheStore.clearCacheItem(AUTH_CACHE_TOKEN)
                _mfaType = MFAType.NONE
                _requiredMFAFactor = MFAType.NONE
                _promptsUnlocked = false
                _kycVerifiedInSession = false
                _stagedEmail = null
            }
        }

        // Assigned last so collectors reacting to the new status already see the cleared or stored
        // state above.
        authenticationStatusFlow.value = status
    }

    private val loginSessionIdFlow = sharedFlow<LoginSessionIdStatus>(1)
    override fun getLoginSessionIdStatus(): MutableSharedFlow<LoginSessionIdStatus> = loginSessionIdFlow

    /**
     * tryEmit does not suspend, so this can be called outside a coroutine, and its result is
     * ignored.
     */
    override fun setLoginSessionIdStatus(status: LoginSessionIdStatus) {
        loginSessionIdFlow.tryEmit(status)
    }
    private var _authSource: AuthenticationSource = AuthenticationSource.LOGIN_PAGE
    override var authSource: AuthenticationSource
        get() = _authSource
        set(value) { _authSource = value }

    /**
     * Returns false when no flag has been cached yet.
     */
    override var isNativeAuthenticationEnabled: Boolean
        get() = cacheStore.getItemOrNull<Boolean>(NATIVE_AUTH_ENABLED) ?: false
        set(isEnabled) { cacheStore.putItem(isEnabled, NATIVE_AUTH_ENABLED, Int.MAX_VALUE.toLong()) }

    /**
     * setAuthenticationStatus reads this when it builds PersistedLoginData and resets it to NONE
     * on logout.
     */
    private var _mfaType: MFAType = MFAType.NONE
    override var mfaType: MFAType
        get() = _mfaType
        set(value) { _mfaType = value }

    private var _requiredMFAFactor: MFAType = MFAType.NONE
    override var requiredMFAFactor: MFAType
        get() = _requiredMFAFactor
        set(value) { _requiredMFAFactor = value }

    private var _kycVerifiedInSession: Boolean = false
    override var kycVerifiredInSession: Boolean
        get() = _kycVerifiedInSession
        set(value) { _kycVerifiedInSession = value }

    private var _stagedEmail: String? = null
    override var stagedEmail: String?
        get() = _stagedEmail
        set(value) { _stagedEmail = value }

    private var _createPasswordEmail: String? = null
    override var createPasswordEmail: String?
        get() = _createPasswordEmail
        set(value) { _createPasswordEmail = value }

    private var _hasPurchaseMatch: Boolean = false
    override var hasPurchaseMatch: Boolean
        get() = _hasPurchaseMatch
        set(value) { _hasPurchaseMatch = value }

    /**
     * Emits each time startPromptFlow runs, and listeners receive it through
     * listenForPromptRetries.
     */
    private val _promptRetryFlow = sharedFlow<Unit>(1, Unit)

    override fun listenForPromptRetries(): SharedFlow<Unit> = _promptRetryFlow

    override fun startPromptFlow() {
        // Set before emitting so a listener that reacts to the signal already reads
        // promptsUnlocked as true.
        _promptsUnlocked = true
        _promptRetryFlow.tryEmit(Unit)
    }

    /**
     * Does nothing when no user is cached; otherwise it rewrites the record with only
     * lastMfaFactor changed, so it does not create a login record after a logout.
     */
    override fun updatePersistedUserMFAFactor(type: MFAType) {
        val cachedUser = cacheStore.getItemOrNull<PersistedLoginData>(AUTH_CACHE_TOKEN)
        cachedUser?.let {
            cacheStore.putItem(it.copy(lastMfaFactor = type), AUTH_CACHE_TOKEN, Long.MAX_VALUE)
        }
    }
}
