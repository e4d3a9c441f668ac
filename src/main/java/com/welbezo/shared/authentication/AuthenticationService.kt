/*
 * Wraps the authentication, keep-alive, biometrics, config and limits domain actions into a single
 * interactor that screens use for login, logout, session checks and user state. Read-only
 * properties forward to the domain actions on every read, so they always reflect the latest cached
 * user and settings. The authentication change stream feeds two publishers: one emits the
 * authentication type, the other turns each login into a logged-in action followed by logged-out
 * actions carrying failure view data and an optional responsible gaming modal. Keep-alive updates
 * are re-shared as an action publisher and as a de-duplicated session token publisher. All
 * publishers and the launched logout run in coreViewModelScope.
 */
package com.welbezo.shared.authentication

import com.welbezo.shared.authentication.domain.actions.AuthenticationAnalyticDomainActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.config.SingleRegLoginConfig
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.authentication.domain.models.AuthenticationSource
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.authentication.domain.models.AuthenticationType
import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.authentication.domain.usecase.LoginResultFailure
import com.welbezo.shared.authentication.domain.usecase.LoginResultFailureReason
import com.welbezo.shared.authentication.domain.usecase.RehydrateSessionResult
import com.welbezo.shared.authentication.domain.usecase.SetAuthenticationStatusUseCase
import com.welbezo.shared.authentication.model.AuthenticatedUserInformation
import com.welbezo.shared.authentication.model.KeepAliveLogoutReason
import com.welbezo.shared.authentication.model.RehydrationResult
import com.welbezo.shared.authentication.providers.LoginErrorViewDataProvider
import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.core.ActionsCorePublisher
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.auth.LogoutCause
import com.welbezo.shared.core.toActionPublisher
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.keepalive.domain.data.actions.KeepAliveDomainActions
import com.welbezo.shared.keepalive.domain.data.models.KeepAliveUpdate
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.responsiblegaming.domain.actions.ResponsibleGamingDomainActions
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import org.koin.core.context.GlobalContext
import com.welbezo.sportsbook.android.auth.biometrics.BiometricCredentials

/**
 * The constructor is internal, so code outside the module obtains the instance through the
 * companion get(), which resolves it from the Koin global context.
 */
class AuthenticationService
internal constructor(
    private val setAuthUseCase: SetAuthenticationStatusUseCase,
    private val keepAliveActions: KeepAliveDomainActions,
    private val authDomainActions: AuthenticationDomainActions,
    private val loginErrorViewDataProvider: LoginErrorViewDataProvider,
    private val biometricsDomainActions: BiometricsDomainActions,
    private val featureConfigActions: FeatureConfigDomainActions,
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    private val analyticDomainActions: AuthenticationAnalyticDomainActions,
    private val rgActions: ResponsibleGamingDomainActions,
    private val limitsActions: LimitsDomainActions
) : CoreInteractor() {

    /**
     * The user's third party Amelco id, or null when no user is authenticated
     */
    val currentAmelcoThirdPartyId: String?
        get() {
            // Read through on each access, so it changes as soon as the domain actions replace or
            // clear the authenticated user.
            return authDomainActions.authenticatedUser?.thirdPartyAmelcoUserId
        }

    val kycRegStatus: KycRegStatus?
        get() {
            return authDomainActions.authenticatedUser?.kycRegStatus
        }

    // A cached email sends the user to the second login screen; with no cached email, which is
    // null, the welcome screen is used instead.
    val loginEntryPoint: LoginEntryPoint
        get() = if (authDomainActions.cachedEmail != null) {
            LoginEntryPoint.LOGIN_V2
        } else {
            LoginEntryPoint.WELCOME
        }

    val singleRegLoginConfig: SingleRegLoginConfig
        get() = authenticationConfigAccess.singleRegLoginConfig

    // All three biometric checks must pass, and they run again on each read, so a cleared
    // enrollment hides biometric login at once.
    val isBiometricsLoginShown: Boolean
        get() = biometricsDomainActions.isBiometricsAvailable() && biometricsDomainActions.isBiometricsLoginEnabled() && biometricsDomainActions.isEnrollmentValid()

    val isOutOfCountryOverrideEnabled: Boolean
        get() = authDomainActions.isOutOfCountryOverrideEnabled

    val isQuickLoginEnabled: Boolean
        get() = authDomainActions.isLoginOnStartEnabled

    val isUserLoggedIn: Boolean
        get() = authDomainActions.isUserLoggedIn

    /**
     * Logs the user out and publishes a not authenticated status
     */
    fun logOut() {
        // Runs asynchronously, so logOut returns before logout finishes; the status is published
        // only after logout, so currentLogonData is read once the logout has run.
        coreViewModelScope.launch {
            authDomainActions.logout()
            setAuthUseCase(
                AuthenticationStatus.NotAuthenticated(
                    currentLoggedInData = authDomainActions.currentLogonData
                )
            )
        }
    }

    /**
     * Logs in with the credentials kept for biometric login, as the biometric login of the launch
     * screen does. Returns the account's email; a refused login throws, and that caller reports
     * the exception as the attempt's failure.
     */
    suspend fun login(credentials: BiometricCredentials): String {
        // Destructuring relies on the component order of BiometricCredentials, with email first
        // and password second.
        val (email, password) = credentials
        // The source is set before reauthenticating so the attempt is recorded as biometric; it is
        // not reset if the attempt fails.
        authDomainActions.authSource = AuthenticationSource.BIOMETRICS
        // On success the email passed in is returned, not a value taken from the result.
        return when (val result = authDomainActions.reauthenticate(email, password)) {
            is DataResult.Success -> email
            is DataResult.Error -> throw IllegalStateException("Biometric login failed: ${result.errorData}")
        }
    }

    fun setOutOfCountryOverride(overrideStatus: Boolean) {
        authDomainActions.setOutOfCountryOverride(overrideStatus)
    }

    // region ANALYTICS
    fun joinButtonPressed() {
        analyticDomainActions.trackRegistrationButtonPressed()
    }

    fun loginButtonPressed() {
        analyticDomainActions.trackLoginButtonPressed()
    }

    fun trackAuthCompleted() {
        analyticDomainActions.trackAuthCompleted()
    }
    // endregion

    val authenticationStatus: CorePublisher<AuthenticationType> =
        flow {
            // Wrapping in flow defers subscribing to the change stream until the shared publisher
            // starts; mapping to itemType and then distinctUntilChanged means consecutive statuses
            // of the same type emit once. WhileSubscribed keeps the upstream active only while
            // there are collectors, and UNKNOWN is the value before any status arrives.
            emitAll(
                authDomainActions.observeAuthenticationChanges()
                    .map { it.itemType }
                    .distinctUntilChanged()
            )
        }
            .toCorePublisher(
                coreViewModelScope,
                AuthenticationType.UNKNOWN,
                SharingStarted.WhileSubscribed()
            )

    // Each Authenticated status starts a fresh inner flow, and flatMapLatest cancels the previous
    // one, so logout handling always uses the most recent authenticated user. The inner flow first
    // emits UserLoggedIn, then subscribes to the change stream again and maps every
    // NotAuthenticated status to a logout action. Example: an EXCLUDED user followed by an
    // ACCOUNT_LOCKED logout maps to SUSPENDED and emits NoAction.
    val userAuthenticationActions: CorePublisher<AuthenticationAction> =
        authDomainActions.observeAuthenticationChanges()
            .filterIsInstance<AuthenticationStatus.Authenticated>()
            .flatMapLatest {
                flow {
                    emit(
                        AuthenticationAction.UserLoggedIn(
                            AuthenticatedUserInformation.fromAuthenticated(it)
                        )
                    )
                    emitAll(
                        authDomainActions.observeAuthenticationChanges()
                            .filterIsInstance<AuthenticationStatus.NotAuthenticated>()
                            .map { notAuthenticatedStatus ->
                                val failureReason = getLoginResultFailureReason(
                                    notAuthenticatedStatus.cause
                                )

                                // A suspension of a KYC excluded user publishes no action
                                if (it.kycRegStatus == KycRegStatus.EXCLUDED &&
                                    failureReason == LoginResultFailureReason.SUSPENDED
                                ) {
                                    AuthenticationAction.NoAction
                                } else {
                                    // The logout reason is derived from the cause independently of
                                    // the failure reason, so causes such as INACTIVITY still get a
                                    // specific reason even though their failure reason is UNKNOWN.
                                    val logoutReason = notAuthenticatedStatus.cause.toLogoutReason()
                                    val endData = getLoginResultFailureEndData(
                                        failureReason
                                    )
                                    // Failure view data is dropped for UNKNOWN reasons, so an
                                    // INACTIVITY or NONE logout carries no failure view data, only
                                    // the optional modal.
                                    val loginFailureViewData = loginErrorViewDataProvider.invoke(
                                        LoginResultFailure(
                                            reason = failureReason,
                                            exclusionEndDate = endData
                                        )
                                    ).takeIf { failureReason != LoginResultFailureReason.UNKNOWN }
                                    // Only INACTIVITY and NONE causes can produce a modal; every
                                    // other cause yields null here.
                                    val logoutModal = getLogoutModal(
                                        notAuthenticatedStatus.cause,
                                        notAuthenticatedStatus
                                    )
                                    AuthenticationAction.UserLoggedOut(
                                        reason = logoutReason,
                                        modalViewData = logoutModal,
                                        viewData = loginFailureViewData
                                    )
                                }
                            }
                    )
                }
            }.toCorePublisher(
                coroutineScope = coreViewModelScope,
                initial = AuthenticationAction.NoAction
            )

    // Null tokens become an empty string, and distinctUntilChanged publishes a token only when it
    // differs from the last one. mapLatest cancels an unfinished mapping when a newer update
    // arrives.
    private val sessionTokenUpdates: CorePublisher<String> =
        keepAliveActions.keepAliveUpdates.mapLatest {
            it.updatedSessionToken.orEmpty()
        }.distinctUntilChanged().toCorePublisher(
            coroutineScope = coreViewModelScope,
            initial = ""
        )

    // Every keep-alive update is passed on as an action, without de-duplication, unlike the
    // session token publisher.
    private val keepAliveUpdates: ActionsCorePublisher<KeepAliveUpdate> =
        keepAliveActions.keepAliveUpdates
            .toActionPublisher(coreViewModelScope)

    suspend fun getRehydrateSessionToken(): RehydrationResult {
        // An Error result and a domain Failure both collapse into RehydrationResult.Failure; only
        // a domain Success carries its URL through.
        return when (val result: DataResult<RehydrateSessionResult, Unit> = authDomainActions.rehydrateSession()) {
            is DataResult.Error -> RehydrationResult.Failure
            is DataResult.Success -> {
                when (val data: RehydrateSessionResult = result.data) {
                    RehydrateSessionResult.Failure -> RehydrationResult.Failure
                    is RehydrateSessionResult.Success -> {
                        RehydrationResult.Success(data.url)
                    }
                }
            }
        }
    }

    fun registrationSuccess() {
        authDomainActions.registrationSuccess()
    }

    fun updateRegistrationStatusWithKycError(error: String) {
        authDomainActions.updateRegistrationStatusWithKycError(error)
    }

    fun listenForKeepAliveUpdates(): ActionsCorePublisher<KeepAliveUpdate> {
        // Returns the same shared publisher on each call, so all listeners observe one upstream
        // subscription.
        return keepAliveUpdates
    }

    fun listenForKeepAliveSessionToken(): CorePublisher<String> {
        return sessionTokenUpdates
    }

    suspend fun verifySession(): SessionVerificationAction {
        // The email is captured before verifying, so the comparison uses the user as it was before
        // the call.
        val priorEmail = authDomainActions.authenticatedUser?.email

        when (val verifyResult = authDomainActions.verifySession()) {
            is DataResult.Error -> {
                // A failed verification request leaves the session untouched and reports no
                // action.
                return SessionVerificationAction.NoAction
            }
            is DataResult.Success -> {
                val verifySessionData = verifyResult.data

                when {
                    !verifySessionData.isSessionActive -> {
                        authDomainActions.logout()
                        return SessionVerificationAction.UserLoggedOut
                    }
                    priorEmail != null && !priorEmail.equals(
                        verifySessionData.email,
                        ignoreCase = true
                    ) -> {
                        // The new email is cached and biometric enrollment cleared, so
                        // isBiometricsLoginShown turns false until enrollment is valid again.
                        authDomainActions.cachedEmail = verifySessionData.email
                        biometricsDomainActions.clearEnrollment()
                        return SessionVerificationAction.EmailChanged
                    }
                    verifySessionData.isAccountDeactivated -> {
                        authDomainActions.logout()
                        biometricsDomainActions.clearEnrollment()
                        return SessionVerificationAction.AccountDeactivated
                    }
                    else -> {
                        return SessionVerificationAction.NoAction
                    }
                }
            }
        }
    }

    // region helpers
    private fun getLogoutModal(
        logoutCause: LogoutCause,
        notAuthStatus: AuthenticationStatus.NotAuthenticated
    ): ModalViewData? =
        if (logoutCause == LogoutCause.INACTIVITY || logoutCause == LogoutCause.NONE) {
            val lastLoginData = notAuthStatus.currentLoggedInData
            // Missing login data shows 0 for both login time and session length.
            val lastLoginTimeStamp = lastLoginData?.loginTime ?: 0
            val lastSessionTimeStamp = lastLoginData?.sessionLength ?: 0

            val rgLogoutConfig = featureConfigActions.configurations.rgLogoutConfig
            // With login time T and session length S the text is "Last Login T<br>Last Session
            // Time S". When the logout config is enabled, it is prefixed with the responsible
            // gaming HTML and two breaks and ends with a period. Otherwise it becomes null and no
            // modal is built.
            val modalDescription = (
                "Last Login " +
                    "$lastLoginTimeStamp<br>" +
                    "Last Session Time " +
                    lastSessionTimeStamp
                ).let {
                if (rgLogoutConfig.enabled) {
                    "${rgLogoutConfig.responsibleGamingHtml}<br><br>$it."
                } else {
                    null
                }
            }

            if (modalDescription != null) {
                // The primary button is labelled "Log in" and the text-only secondary button
                // "Dismiss"; the title comes from the same logout config that enabled the modal.
                ModalViewData(
                    title = rgLogoutConfig.title,
                    button = ButtonTemplates().active(LOGIN),
                    secondaryButton = ButtonTemplates().textOnlyActive(DISMISS),
                    htmlDescription = modalDescription
                )
            } else {
                null
            }
        } else {
            null
        }

    // Only exclusion and timeout failures have an end date, taken from the responsible gaming
    // self-exclusion or the TIMEOUT limit; any missing date, or any other reason, gives null.
    private fun getLoginResultFailureEndData(
        failureReason: LoginResultFailureReason
    ): Instant? =
        when (failureReason) {
            LoginResultFailureReason.EXCLUSION ->
                rgActions.getSelfExclusionEndDate()?.instantValue

            LoginResultFailureReason.TIMEOUT ->
                limitsActions.getTimeoutEndDate(LimitType.TIMEOUT)?.instantValue

            else ->
                null
        }

    // Only five causes map to specific reasons; INACTIVITY, OTHER_DEVICE_LOGIN, ERROR, NONE,
    // UNKNOWN and DUPLICATE_ACCOUNT all fall through to UNKNOWN, which suppresses the failure view
    // data.
    private fun getLoginResultFailureReason(logoutCause: LogoutCause): LoginResultFailureReason =
        when (logoutCause) {
            LogoutCause.SESSION_LIMIT_REACHED -> LoginResultFailureReason.LIMIT_REACHED
            LogoutCause.SELF_EXCLUSION -> LoginResultFailureReason.EXCLUSION
            LogoutCause.TIMEOUT -> LoginResultFailureReason.TIMEOUT
            LogoutCause.ACCOUNT_LOCKED -> LoginResultFailureReason.SUSPENDED
            LogoutCause.ACCOUNT_CANCELLED -> LoginResultFailureReason.CLOSED
            else -> LoginResultFailureReason.UNKNOWN
        }

    // Every cause is listed with no else branch, so a newly added cause must be mapped here before
    // this compiles; ERROR and NONE both map to NONE.
    private fun LogoutCause.toLogoutReason(): KeepAliveLogoutReason =
        when (this) {
            LogoutCause.SESSION_LIMIT_REACHED -> KeepAliveLogoutReason.SESSION_LIMIT_REACHED
            LogoutCause.SELF_EXCLUSION -> KeepAliveLogoutReason.SELF_EXCLUSION
            LogoutCause.TIMEOUT -> KeepAliveLogoutReason.TIMEOUT
            LogoutCause.ACCOUNT_LOCKED -> KeepAliveLogoutReason.ACCOUNT_LOCKED
            LogoutCause.ACCOUNT_CANCELLED -> KeepAliveLogoutReason.ACCOUNT_CLOSED
            LogoutCause.INACTIVITY -> KeepAliveLogoutReason.INACTIVITY
            LogoutCause.OTHER_DEVICE_LOGIN -> KeepAliveLogoutReason.OTHER_DEVICE_LOGIN
            LogoutCause.ERROR,
            LogoutCause.NONE -> KeepAliveLogoutReason.NONE
            LogoutCause.UNKNOWN -> KeepAliveLogoutReason.UNKNOWN
            LogoutCause.DUPLICATE_ACCOUNT -> KeepAliveLogoutReason.DUPLICATE_ACCOUNT
        }

    companion object {
        private const val DISMISS = "Dismiss"
        private const val LOGIN = "Log in"

        /**
         * Resolves the instance from the Koin global context, so Koin must already be started with
         * an AuthenticationService definition registered.
         */
        fun get(): AuthenticationService = GlobalContext.get().get()
    }
    // endregion
}
