/*
 * Runs the registration screen by turning user input actions into repository updates, rebuilt view
 * data and outgoing screen actions. Construction first clears the repository. It then starts two
 * coroutines: one loads the staged email and publishes the first view state, and the other closes
 * the screen when the login session expires. Most inputs write a field into the repository, and
 * the provider then rebuilds the full RegistrationScreenViewData into viewStateFlow, so the
 * repository is the single source of form state. Pressing continue creates the account and turns
 * the response into two results: a RegistrationUpdate for the shared update handler and a
 * RegistrationResult that is emitted for navigation.
 */
package com.welbezo.shared.authenticationV2.registration

import com.welbezo.shared.authenticationV2.registration.model.RegistrationScreenViewData
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.authentication.domain.actions.AuthenticationAnalyticDomainActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.authentication.domain.models.AuthAnalyticInitiationSource
import com.welbezo.shared.authentication.domain.models.CreateAccountResponse
import com.welbezo.shared.authentication.domain.models.LoginSessionIdStatus
import com.welbezo.shared.authentication.domain.usecase.LoginResultFailureReason
import com.welbezo.shared.authentication.model.AuthContext
import com.welbezo.shared.authentication.model.RegistrationNavigationDestination
import com.welbezo.shared.authentication.model.RegistrationResult
import com.welbezo.shared.authentication.providers.LoginErrorViewDataProvider
import com.welbezo.shared.authenticationV2.registration.provider.RegistrationScreenViewDataProvider
import com.welbezo.shared.authenticationV2.registration.repository.RegistrationScreenViewDataRepository
import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions
import com.welbezo.shared.chooseyourownoffer.domain.actions.ChooseYourOwnOfferDomainActions
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoActionHandler
import com.welbezo.shared.commonpromotionui.actionhandler.PromoCodeEntryActionHandler
import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.auth.RegistrationPreferences
import com.welbezo.shared.core.auth.RegistrationUpdate
import com.welbezo.shared.core.auth.RegistrationUpdateHandler
import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.core.flow.coreScope
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.promotions.domain.actions.AcquisitionPromoLocation
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * The handler writes every view state into viewStateFlow itself and runs its asynchronous work in
 * scope, so cancelling that scope also stops the expiry watcher and any account creation still in
 * progress.
 */
class DefaultRegistrationScreenActionHandler(
    override val consumer: (RegistrationScreenActions) -> Unit,
    val viewStateFlow: MutableStateFlow<ViewState<RegistrationScreenViewData, Unit>>,
    val scope: CoroutineScope,
    val provider: RegistrationScreenViewDataProvider,
    val repository: RegistrationScreenViewDataRepository,
    val actions: AuthenticationDomainActions,
    private val authAnalyticsActions: AuthenticationAnalyticDomainActions,
    private val registrationUpdateHandler: RegistrationUpdateHandler,
    val biometricsDomainActions: BiometricsDomainActions,
    val loginErrorViewDataProvider: LoginErrorViewDataProvider,
    val featureConfigDomainActions: FeatureConfigDomainActions,
    val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    private val promosDomainActions: PromotionsDomainActions,
    private val chooseYourOwnOfferDomainActions: ChooseYourOwnOfferDomainActions,
    private val acquisitionPromoActionHandler: AcquisitionPromoActionHandler,
    private val promoCodeEntryActionHandler: PromoCodeEntryActionHandler,
    private val analyticsActions: AnalyticsActions,
) : RegistrationScreenActionHandler {
    init {
        // The reset runs synchronously, before either coroutine starts, so leftover form values
        // are cleared before the provider can read them.
        repository.resetState()
        scope.launch {
            // Acquisition promos are refreshed only when the choose-your-own-offers flag is off.
            // When the flag is on, no refresh happens here, but the view is still built.
            if (!authenticationConfigAccess.singleRegLoginConfig.chooseYourOwnOffers) {
                promosDomainActions.refreshAcquisitionPromos(
                    promoLocation = AcquisitionPromoLocation.REGISTRATION
                )
            }
            // Because this call comes after the promo refresh, the early-life signposting
            // analytics attached to the event can reflect the refreshed promos when a refresh ran.
            trackRegistrationViewed()
            // The screen depends on an email staged by an earlier step. If none is staged, the
            // state becomes ViewState.Error and this handler never publishes a loaded state.
            val email = actions.stagedEmail
            if (email != null) {
                repository.email = email
                viewStateFlow.value = provider().toLoadedViewState()
            } else {
                viewStateFlow.value = ViewState.Error(Unit)
            }
        }

        // Closes the screen once the login session has expired.
        scope.launch {
            // Only EXPIRED statuses pass the filter, and each one emits Close, so a flow that
            // reports EXPIRED twice produces two Close actions.
            actions.observeLoginSessionIdStatus()
                .filter { it == LoginSessionIdStatus.EXPIRED }
                .collect { emitAction(RegistrationScreenActions.Close) }
        }
    }

    override fun handleAction(input: RegistrationScreenInputActions) {
        when (input) {
            is RegistrationScreenInputActions.BackPressed -> {
                authAnalyticsActions.trackNavPressed(
                    from = AuthAnalyticInitiationSource.REGISTRATION,
                    type = NavigationButtonViewData.Back(Unit),
                    gesture = input.gesture
                )
                // Back leads to the choose-your-own-offer screen whenever welcome offers are
                // cached, even an empty non-null value, and otherwise to the welcome screen.
                if (chooseYourOwnOfferDomainActions.cachedWelcomeOffers != null) {
                    emitAction(RegistrationScreenActions.GoToChooseYourOwnOfferScreen)
                } else {
                    emitAction(RegistrationScreenActions.GoToWelcomeScreen)
                }
            }
            is RegistrationScreenInputActions.BiometricsToggled -> {
                repository.biometricsCheckboxToggled = input.toggled
                viewStateFlow.value = provider().toLoadedViewState()
            }
            is RegistrationScreenInputActions.CheckboxToggled -> {
                // Only the checkbox whose id matches is replaced with a copy. If no id matches,
                // the list is unchanged, but the view is still rebuilt and the toggle is still
                // tracked.
                repository.registrationCheckboxes =
                    repository.registrationCheckboxes.map {
                        if (it.id == input.id) {
                            it.copy(checked = input.toggled)
                        } else {
                            it
                        }
                    }
                viewStateFlow.value = provider().toLoadedViewState()
                authAnalyticsActions.trackCheckboxChecked(
                    name = input.id,
                    from = AuthAnalyticInitiationSource.REGISTRATION,
                    status = input.toggled
                )
            }
            RegistrationScreenInputActions.ContinuePressed -> {
                scope.launch {
                    // The LOADING state is published before createAccount suspends, so the button
                    // shows progress while the request is in flight.
                    repository.buttonState = ButtonState.LOADING
                    viewStateFlow.value = provider().toLoadedViewState()
                    val result = actions.createAccount(
                        email = repository.email,
                        password = repository.password
                    )
                    // The finished event is tracked with the raw response before any mapping, so
                    // it is sent for every outcome, failures included.
                    trackRegistrationFinished(repository.biometricsCheckboxToggled, result)
                    // Only a successful login carries preferences. Created-but-login-failed maps
                    // to SuccessLoginFailed, and the three failure responses collapse into Failed.
                    val registrationUpdate = when (result) {
                        is CreateAccountResponse.CreatedLoginSuccess -> {
                            // The values are looked up by fixed checkbox ids. A missing marketing
                            // checkbox gives false, while a missing data-sharing checkbox leaves
                            // its entry null.
                            RegistrationUpdate.Success(
                                mapOf(
                                    RegistrationPreferences.OPT_OUT_MARKETING to
                                        (
                                            repository.registrationCheckboxes.find {
                                                it.id == "marketing_emails"
                                            }?.checked ?: false
                                            ),
                                    RegistrationPreferences.OPT_IN_DATA_SHARING to
                                        repository.registrationCheckboxes.find {
                                            it.id == "user_data_sharing_opt_in_checkbox"
                                        }?.checked
                                )
                            )
                        }
                        is CreateAccountResponse.CreatedLoginFailed -> {
                            RegistrationUpdate.SuccessLoginFailed
                        }
                        is CreateAccountResponse.AccountAlreadyExists,
                        is CreateAccountResponse.PasswordStrengthError,
                        is CreateAccountResponse.CreationFailed,
                        -> RegistrationUpdate.Failed
                    }
                    // The update is handed coreScope instead of this handler's scope.
                    registrationUpdateHandler.update(registrationUpdate, coreScope)
                    val registrationResult = when (result) {
                        is CreateAccountResponse.CreatedLoginSuccess -> {
                            // Both account-created branches clear the staged email and cache the
                            // registered one, so later screens see the new account's email.
                            actions.stagedEmail = null
                            actions.cachedEmail = repository.email
                            // The biometrics preference is written only on devices where
                            // biometrics are available. Otherwise the checkbox value is ignored.
                            if (biometricsDomainActions.isBiometricsAvailable()) {
                                biometricsDomainActions.setBiometricsLoginEnabled(
                                    repository.biometricsCheckboxToggled
                                )
                            }
                            // For example, biometrics available and checked leads to
                            // ENABLE_BIOMETRICS, while available but unchecked, or unavailable,
                            // leads to ACCOUNT_CREATED.
                            RegistrationResult.Success(
                                navigation = if (biometricsDomainActions.isBiometricsAvailable() &&
                                    repository.biometricsCheckboxToggled
                                ) {
                                    RegistrationNavigationDestination.ENABLE_BIOMETRICS
                                } else {
                                    RegistrationNavigationDestination.ACCOUNT_CREATED
                                }
                            )
                        }
                        is CreateAccountResponse.CreatedLoginFailed -> {
                            actions.stagedEmail = null
                            actions.cachedEmail = repository.email
                            // The failure may be null. The safe call then yields a null reason
                            // that does not equal STATE_SOFT_LAUNCH, so the else branch routes to
                            // ACCOUNT_CREATED_LOGIN_NEEDED.
                            val netInitFailure = result.loginResultFailure
                            if (netInitFailure?.reason ==
                                LoginResultFailureReason.STATE_SOFT_LAUNCH
                            ) {
                                // Only the soft-launch reason carries error view data built by
                                // loginErrorViewDataProvider with the REGISTER context. It is
                                // still reported as Success, because the account exists.
                                RegistrationResult.Success(
                                        navigation = RegistrationNavigationDestination
                                            .ACCOUNT_CREATED_LOGIN_ERROR_VIEW_DATA,
                                        loginErrorViewData = loginErrorViewDataProvider.invoke(
                                            result.loginResultFailure,
                                            context = AuthContext.REGISTER
                                        )
                                    )
                            } else {
                                RegistrationResult.Success(
                                    navigation =
                                        RegistrationNavigationDestination.ACCOUNT_CREATED_LOGIN_NEEDED
                                )
                            }
                        }
                        is CreateAccountResponse.AccountAlreadyExists,
                        is CreateAccountResponse.PasswordStrengthError,
                        is CreateAccountResponse.CreationFailed,
                        -> RegistrationResult.Failed(navigation = RegistrationNavigationDestination.RETRY)
                    }
                    // The result is emitted from inside the coroutine, after the update handler
                    // call, so navigation happens only once the response has been fully processed.
                    emitAction(
                        RegistrationScreenActions.HandleRegistrationResult(registrationResult)
                    )
                }
            }
            is RegistrationScreenInputActions.PasswordInputChanged -> {
                repository.password = input.input
                viewStateFlow.value = provider().toLoadedViewState()
            }
            // Logging in instead is tracked and then shares its destination with EditEmailPressed,
            // the welcome screen.
            RegistrationScreenInputActions.LoginInsteadPressed -> {
                authAnalyticsActions.trackLoginButtonPressed(
                    from = AuthAnalyticInitiationSource.REGISTRATION
                )
                emitAction(RegistrationScreenActions.GoToWelcomeScreen)
            }
            RegistrationScreenInputActions.EditEmailPressed -> {
                emitAction(RegistrationScreenActions.GoToWelcomeScreen)
            }
            RegistrationScreenInputActions.PrivacyPolicyPressed -> {
                // The privacy policy URL is only read for analytics here. No screen action is
                // emitted for this press.
                val url = featureConfigDomainActions.configurations.privacyPolicyUrl
                authAnalyticsActions.trackLinkTapped(
                    from = AuthAnalyticInitiationSource.REGISTRATION,
                    link = url
                )
            }
            RegistrationScreenInputActions.PasswordFieldFocused -> {
                authAnalyticsActions.trackPasswordFieldFocused()
            }
            is RegistrationScreenInputActions.PromoClicked -> {
                // Promo taps and promo code entry are passed on unchanged to their own handlers
                // and do not touch this repository or the view state.
                acquisitionPromoActionHandler.handleAction(input.action)
            }
            is RegistrationScreenInputActions.PromoCodeEntryAction -> {
                promoCodeEntryActionHandler.handleAction(input.action)
            }
            is RegistrationScreenInputActions.ShowPasswordToggled -> {
                authAnalyticsActions.trackShowPasswordToggled(input.shown)
            }
        }
    }

    /**
     * The event is tracked after creation completes, even though its name is
     * account_creation_started.
     */
    private fun trackRegistrationFinished(
        toggleState: Boolean,
        result: CreateAccountResponse
    ) {
        // Only CreationFailed is reported as fail. AccountAlreadyExists, PasswordStrengthError and
        // both created outcomes are all reported as pass.
        val createAccountResult = when (result) {
            is CreateAccountResponse.CreationFailed -> {
                "fail"
            }
            else -> {
                "pass"
            }
        }
        // The status has three values. Unavailable biometrics wins over the checkbox, so a checked
        // box on a device without biometrics is reported as biometrics_unavailable.
        val biometricsStatus = if (biometricsDomainActions.isBiometricsAvailable()) {
            if (toggleState) {
                "biometrics_checked"
            } else {
                "biometrics_unchecked"
            }
        } else {
            "biometrics_unavailable"
        }
        // The map is mutable so that the promo signposting properties can be merged in. Any
        // signposting key that equals one of these three replaces its value.
        val analyticsPayload = mutableMapOf(
            "account_creation_result" to CoreAnalyticProperty.createString(createAccountResult),
            "biometrics_status" to CoreAnalyticProperty.createString(biometricsStatus),
            "is_native" to CoreAnalyticProperty.createBoolean(true),
        )
        analyticsPayload.putAll(promosDomainActions.getEarlyLifeSignpostingAnalytics())

        val analyticsEvent = AnalyticEvent(
            "account_creation_started",
            analyticsPayload,
            listOf(CoreAnalyticsDestination.AMPLITUDE)
        )
        analyticsActions.track(analyticsEvent)
    }

    /**
     * This runs once per handler instance, from the first init coroutine, before the staged email
     * is checked, so the view is tracked even when the screen ends in the error state.
     */
    private fun trackRegistrationViewed() {
        val analyticsPayload = mutableMapOf(
            "is_native" to CoreAnalyticProperty.createBoolean(true)
        )
        analyticsPayload.putAll(promosDomainActions.getEarlyLifeSignpostingAnalytics())

        val analyticsEvent = AnalyticEvent(
            "registration_viewed",
            analyticsPayload,
            listOf(CoreAnalyticsDestination.AMPLITUDE)
        )
        analyticsActions.track(analyticsEvent)
    }
}
