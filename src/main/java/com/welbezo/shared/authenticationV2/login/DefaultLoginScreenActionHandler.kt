/*
 * Runs the login screen. On construction it closes the screen whenever the login session id
 * expires. It then picks the email to show, taking a staged email from the landing page first and
 * a cached email second. With a staged email it builds the view at once; with a cached email it
 * first submits that email to choose between MFA and password entry. User input arrives through
 * handleAction, which updates the shared LoginScreenViewDataRepository and republishes provider
 * output into viewStateFlow. Navigation and login results leave as LoginScreenActions through
 * emitAction.
 */
package com.welbezo.shared.authenticationV2.login

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.authentication.domain.actions.AuthenticationAnalyticDomainActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.authentication.domain.models.AuthAnalyticInitiationSource
import com.welbezo.shared.authentication.domain.models.AuthenticationSource
import com.welbezo.shared.authentication.domain.models.LoginSessionIdStatus
import com.welbezo.shared.authentication.domain.models.SubmitEmailResponse
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordInteractorStageRepository
import com.welbezo.shared.authentication.model.LoginFailureReason
import com.welbezo.shared.authentication.model.LoginNavigationDestination
import com.welbezo.shared.authentication.model.LoginResult
import com.welbezo.shared.authentication.model.WelcomePageNavigationType
import com.welbezo.shared.authentication.providers.LoginResponseMappingProvider
import com.welbezo.shared.authentication.providers.LoginResponseProvider
import com.welbezo.shared.authenticationV2.login.model.LoginScreenViewData
import com.welbezo.shared.authenticationV2.login.provider.LoginScreenViewDataProvider
import com.welbezo.shared.authenticationV2.login.repository.LoginScreenViewDataRepository
import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions
import com.welbezo.shared.chooseyourownoffer.domain.actions.ChooseYourOwnOfferDomainActions
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoActionHandler
import com.welbezo.shared.commonpromotionui.actionhandler.PromoCodeEntryActionHandler
import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.config.AppConfigEnvironment
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.promotions.domain.actions.AcquisitionPromoLocation
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Several collaborators are shared with other screens. The repository holds password, button,
 * checkbox and email-banner state, and every provider() call reads from it.
 * forgotPasswordInteractorStageRepository and authenticationDomainActions carry emails across
 * screens, so the order of writes to them below matters.
 */
public class DefaultLoginScreenActionHandler(
    override val consumer: (LoginScreenActions) -> Unit,
    val viewStateFlow: MutableStateFlow<ViewState<LoginScreenViewData, Unit>>,
    val scope: CoroutineScope,
    val provider: LoginScreenViewDataProvider,
    val featureConfigDomainActions: FeatureConfigDomainActions,
    val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    val authenticationDomainActions: AuthenticationDomainActions,
    val forgotPasswordInteractorStageRepository: ForgotPasswordInteractorStageRepository,
    val repository: LoginScreenViewDataRepository,
    val biometricsDomainActions: BiometricsDomainActions,
    val authAnalyticDomainActions: AuthenticationAnalyticDomainActions,
    val loginResponseProvider: LoginResponseProvider,
    private val promosDomainActions: PromotionsDomainActions,
    private val chooseYourOwnOfferDomainActions: ChooseYourOwnOfferDomainActions,
    private val acquisitionPromoActionHandler: AcquisitionPromoActionHandler,
    private val promoCodeEntryActionHandler: PromoCodeEntryActionHandler,
    private val analyticsActions: AnalyticsActions,
    val loginResponseMappingProvider: LoginResponseMappingProvider,
    val appConfig: AppConfig,
) : LoginScreenActionHandler {

    /**
     * Set only in init's second coroutine, from the staged or cached email. It stays null when
     * neither exists, or until that coroutine reaches the assignment. While null, a successful
     * login caches nothing and forgot password leaves the stage repository untouched.
     */
    private var email: String? = null

    init {
        // This collector lives as long as the scope does. It emits Close each time the status
        // becomes EXPIRED, and the filter drops every other status.
        scope.launch {
            authenticationDomainActions.observeLoginSessionIdStatus()
                .filter { it == LoginSessionIdStatus.EXPIRED }
                .collect {
                    emitAction(LoginScreenActions.Close)
                }
        }
        // The user reaches this view in one of two ways:
        //    1) from the landing page, after email entry, with a staged email
        //    2) with only a cached email
        //
        // In case 2 this handler makes a submit email request.
        // This request determines if the user needs to be redirected to the MFA screen or if they should continue entering a password here.
        scope.launch {
            // The empty-string fallback gives resetState a non-null email even when no email
            // exists. That case still ends in the Error branch below. stagedEmail must be read
            // here before the branch below clears it.
            val stagedEmail = authenticationDomainActions.stagedEmail
                ?: authenticationDomainActions.cachedEmail
                ?: ""
            // The reset happens before any provider() call in this coroutine, so the first
            // published view data is built from fresh repository state.
            repository.resetState(email = stagedEmail)

            // If acquisition promos should be shown (and choose your own offers is off) then promos
            // are refreshed for the login location.
            if (
                repository.shouldShowAcqPromos &&
                !authenticationConfigAccess.singleRegLoginConfig.chooseYourOwnOffers
            ) {
                // Promos are refreshed only when the repository wants them and
                // choose-your-own-offers is off. With offers on, the login location is never
                // refreshed here.
                promosDomainActions.refreshAcquisitionPromos(AcquisitionPromoLocation.LOGIN)
            }

            // Tracked once per handler, before the branch is chosen, so it also fires on the Error
            // path.
            trackLoginViewed()

            // A staged email wins over a cached one. It is consumed here by nulling it, so a later
            // screen will not pick it up again.
            if (authenticationDomainActions.stagedEmail != null) {
                email = authenticationDomainActions.stagedEmail
                authenticationDomainActions.stagedEmail = null
                // This branch makes no submit-email request. The view is loaded directly, with no
                // error passed to the provider.
                repository.fromLandingPage = true
                repository.emailBanner = email ?: ""
                // Keep the forgot password flow's working email in sync with this email
                forgotPasswordInteractorStageRepository.workingEmail = email ?: ""
                viewStateFlow.value = provider().toLoadedViewState()
            } else if (authenticationDomainActions.cachedEmail != null) {
                email = authenticationDomainActions.cachedEmail
                repository.fromLandingPage = false
                repository.emailBanner = email ?: ""
                // If email is null at this point, the coroutine returns and no view state is
                // published.
                val workingEmail: String = email ?: return@launch
                // The response decides the route. A success is either PasswordExpired, which goes
                // to MFA, or StandardPassword, which stays here for password entry. A failure
                // leaves the screen.
                val response = authenticationDomainActions.submitEmail(
                    workingEmail
                )
                response
                    .onSuccess { success ->
                        when (success) {
                            is SubmitEmailResponse.PasswordExpired -> {
                                // The email is stored for password creation first. The step is
                                // then reported as a successful login result with MFA navigation,
                                // so the consumer routes to MFA instead of showing password entry.
                                authenticationDomainActions.setCreatePasswordEmail(workingEmail)
                                emitAction(
                                    LoginScreenActions.HandleLoginResult(
                                        result = LoginResult.Success(
                                            navigation = LoginNavigationDestination.MFA
                                        )
                                    )
                                )
                            }
                            is SubmitEmailResponse.StandardPassword -> {
                                // Only a session expired failure from the last login response is shown;
                                // in that case the lastLoginResponse in the authenticationDomainActions is cleared.
                                val lastLoginResult =
                                    loginResponseMappingProvider(
                                        result = authenticationDomainActions.lastLoginResponse,
                                        trackEvent = false
                                    )
                                // Suppose the last result is Failed(SESSION_EXPIRED). Then
                                // sessionExpiredError holds that result, it is passed to the
                                // provider, and lastLoginResponse is cleared. For Failed with any
                                // other reason, or for a non-Failed result, the value is null: the
                                // provider gets null and lastLoginResponse is kept.
                                val sessionExpiredError =
                                    (lastLoginResult as? LoginResult.Failed)?.reason
                                        ?.let {
                                            if (it == LoginFailureReason.SESSION_EXPIRED) {
                                                lastLoginResult
                                            } else {
                                                null
                                            }
                                        }
                                sessionExpiredError?.let {
                                    authenticationDomainActions.lastLoginResponse = null
                                }
                                // The working email is set only on this path. The PasswordExpired
                                // path leaves it as it was.
                                forgotPasswordInteractorStageRepository.workingEmail = workingEmail
                                viewStateFlow.value = provider(sessionExpiredError).toLoadedViewState()
                            }
                        }
                    }
                    .onFailure { cfError ->
                        if (cfError != null && featureConfigDomainActions.configurations.cloudflareConfig.enabled) {
                            // A non-null error with the Cloudflare config enabled goes to the
                            // Cloudflare page. A null error or a disabled config pushes the
                            // welcome page instead.
                            emitAction(LoginScreenActions.GoToCloudflarePage)
                        } else {
                            emitAction(LoginScreenActions.GoToLoginWelcomePage(WelcomePageNavigationType.PUSH))
                        }
                    }
            } else {
                // Reached only when neither a staged nor a cached email exists. This is the only
                // place the view enters Error.
                viewStateFlow.value = ViewState.Error(Unit)
            }
        }
    }

    /**
     * Sends a single event to Amplitude only, carrying the early-life signposting properties from
     * the promotions domain.
     */
    private fun trackLoginViewed() {
        val earlyPromotionSignpostingAnalyticProperties = promosDomainActions.getEarlyLifeSignpostingAnalytics()
        analyticsActions.track(
            AnalyticEvent(
                name = "login_viewed",
                properties = earlyPromotionSignpostingAnalyticProperties,
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        )
    }

    /**
     * Dispatches on the calling thread. Only ContinuePressed and the non-verification
     * forgot-password path launch coroutines; every other branch completes synchronously.
     */
    override fun handleAction(input: LoginScreenInputActions) {
        when (input) {
            is LoginScreenInputActions.ShowPasswordToggled -> authAnalyticDomainActions.trackShowPasswordToggled(input.shown)
            is LoginScreenInputActions.ClosePressed -> {
                // Close is emitted before the analytics call here, whereas BackPressed tracks
                // first and then navigates.
                emitAction(LoginScreenActions.Close)
                authAnalyticDomainActions.trackNavPressed(
                    from = AuthAnalyticInitiationSource.LOGIN,
                    type = NavigationButtonViewData.Close(Unit),
                    gesture = input.gesture
                )
            }
            is LoginScreenInputActions.BackPressed -> {
                authAnalyticDomainActions.trackNavPressed(
                    from = AuthAnalyticInitiationSource.LOGIN,
                    type = NavigationButtonViewData.Back(Unit),
                    gesture = input.gesture
                )
                // Back goes to the choose-your-own-offer screen when welcome offers are cached.
                // Otherwise it dismisses to the welcome page.
                emitAction(
                    if (chooseYourOwnOfferDomainActions.cachedWelcomeOffers != null) {
                        LoginScreenActions.GoToChooseYourOwnOfferScreen
                    } else {
                        LoginScreenActions.GoToLoginWelcomePage(
                            WelcomePageNavigationType.DISMISS
                        )
                    }
                )
            }
            LoginScreenInputActions.ContinuePressed -> {
                authAnalyticDomainActions.trackContinuePressed(AuthAnalyticInitiationSource.LOGIN)
                // LOADING is published synchronously, before the coroutine starts, so the button
                // shows loading while the login request is in flight.
                repository.buttonState = ButtonState.LOADING
                viewStateFlow.value = provider().toLoadedViewState()
                scope.launch {
                    // The checkbox value becomes the biometrics setting only when biometrics are
                    // available. Otherwise the toggle is ignored.
                    if (biometricsDomainActions.isBiometricsAvailable()) {
                        biometricsDomainActions.setBiometricsEnabledState(
                            repository.checkboxToggled
                        )
                    }
                    authenticationDomainActions.authSource = AuthenticationSource.LOGIN_PAGE
                    authAnalyticDomainActions.trackLogin(
                        toggleState = repository.checkboxToggled,
                        isBiometrics = false
                    )
                    // Staged even when null, so the forgot password flow sees whatever email this
                    // screen had.
                    forgotPasswordInteractorStageRepository.stagedEmail = email
                    val result = loginResponseProvider(repository.password, null)
                    // The button is reset to ACTIVE for every result. On success no view state is
                    // republished, so ACTIVE becomes visible only at the next provider() call.
                    repository.buttonState = ButtonState.ACTIVE
                    /**
                     * Emit failures to Compose and allow successes & navigation results to be emitted as Actions
                     * That allows the Compose to bind its data / update ui but handle navigation based on the result
                     */
                    when (result) {
                        is LoginResult.Success -> {
                            // If login succeeds then email must have been non null. Store the promos first-seen date and cache the email
                            email?.let {
                                repository.setPromosFirstDateSeen(it)
                                authenticationDomainActions.cachedEmail = it
                            }
                        }
                        else -> {
                            // If login does not succeed then the result is passed to the provider
                            // to build the view data
                            viewStateFlow.value = provider(result).toLoadedViewState()
                        }
                    }
                    // Emitted for every result, success or not, after any failure view has been
                    // published.
                    emitAction(LoginScreenActions.HandleLoginResult(result))
                }
            }
            is LoginScreenInputActions.PasswordInputChanged -> {
                repository.password = input.input
                // Update the active state for the button if the input text is empty or not
                repository.buttonState =
                    if (input.input.isNotEmpty()) {
                        ButtonState.ACTIVE
                    } else {
                        ButtonState.INACTIVE
                    }
                viewStateFlow.value = provider().toLoadedViewState()
            }
            LoginScreenInputActions.BiometricsToggled -> {
                // Only flips the stored flag and refreshes the view. The value takes effect at the
                // next ContinuePressed.
                repository.checkboxToggled = !repository.checkboxToggled
                viewStateFlow.value = provider().toLoadedViewState()
            }
            LoginScreenInputActions.ForgotPasswordPressed -> {
                authAnalyticDomainActions.trackForgotPasswordPressed()
                // Both the staged and the working email are set, so the reset screens start from
                // this screen's email.
                email?.let {
                    forgotPasswordInteractorStageRepository.stagedEmail = it
                    forgotPasswordInteractorStageRepository.workingEmail = it
                }
                // On the verification path no reset request is made here. Otherwise the reset
                // request is launched, and the navigation is emitted without waiting for that
                // request.
                if (featureConfigDomainActions.configurations.passwordResetVerificationEnabled) {
                    emitAction(LoginScreenActions.GoToPasswordResetScreenWithVerification)
                } else {
                    scope.launch {
                        authenticationDomainActions.requestPasswordReset()
                    }
                    emitAction(LoginScreenActions.GoToPasswordResetScreen)
                }
            }
            LoginScreenInputActions.NotYouPressed -> {
                // Only DEV and TEST re-stage the current email for the welcome page. Every other
                // environment navigates without it.
                if (listOf(AppConfigEnvironment.DEV, AppConfigEnvironment.TEST).contains(appConfig.environment)) {
                    authenticationDomainActions.stagedEmail = email
                }
                emitAction(LoginScreenActions.GoToLoginWelcomePage(WelcomePageNavigationType.PUSH))
            }
            is LoginScreenInputActions.PromoClicked -> acquisitionPromoActionHandler.handleAction(input.action)
            is LoginScreenInputActions.PromoCodeEntryAction -> promoCodeEntryActionHandler.handleAction(input.action)
        }
    }
}
