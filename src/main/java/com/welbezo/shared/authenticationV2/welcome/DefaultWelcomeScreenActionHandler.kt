/*
 * Drives the email-entry welcome screen. Each input action either writes the email and button
 * state into the repository and republishes view data from the provider into viewStateFlow, or
 * emits a navigation action through consumer. Pressing next submits the email. For a
 * standard-password response it then combines an optional offers lookup with an account-existence
 * check to pick the login, registration or choose-your-own-offer screen. Analytics calls record
 * the page view, close, field focus and a successful submission.
 */
package com.welbezo.shared.authenticationV2.welcome

import com.welbezo.shared.authenticationV2.welcome.model.WelcomeScreenViewData
import com.welbezo.shared.authentication.domain.actions.AuthenticationAnalyticDomainActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.authentication.domain.models.AuthAnalyticInitiationSource
import com.welbezo.shared.authentication.domain.models.AuthEntryType
import com.welbezo.shared.authentication.domain.models.SubmitEmailResponse
import com.welbezo.shared.authenticationV2.welcome.provider.WelcomeScreenViewDataProvider
import com.welbezo.shared.authenticationV2.welcome.repository.WelcomeScreenViewDataRepository
import com.welbezo.shared.chooseyourownoffer.domain.actions.ChooseYourOwnOfferDomainActions
import com.welbezo.shared.chooseyourownoffer.domain.model.ChooseYourOwnOfferDomainWelcomeOffers
import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.core.extensions.isValidEmail
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * The class which implements the [WelcomeScreenActionHandler] interface.
 */
internal class DefaultWelcomeScreenActionHandler(
    override val consumer: (WelcomeScreenActions) -> Unit,
    val viewStateFlow: MutableStateFlow<ViewState<WelcomeScreenViewData, Unit>>,
    val scope: CoroutineScope,
    val provider: WelcomeScreenViewDataProvider,
    val repository: WelcomeScreenViewDataRepository,
    val actions: AuthenticationDomainActions,
    val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    val featureConfigDomainActions: FeatureConfigDomainActions,
    private val analyticDomainActions: AuthenticationAnalyticDomainActions,
    private val cyoDomainActions: ChooseYourOwnOfferDomainActions,
) : WelcomeScreenActionHandler {

    /**
     * Runs once per handler instance, so the welcome page view is tracked on construction rather
     * than on any user action.
     */
    init {
        analyticDomainActions.trackPageViewed(AuthAnalyticInitiationSource.WELCOME)
    }

    override fun handleAction(input: WelcomeScreenInputActions) {
        when (input) {
            is WelcomeScreenInputActions.ClosePressed -> {
                // Clears any email staged by an earlier successful submit before leaving the
                // screen.
                actions.stagedEmail = null
                analyticDomainActions.trackNavPressed(
                    AuthAnalyticInitiationSource.WELCOME,
                    NavigationButtonViewData.Close(Unit),
                    input.gesture,
                )
                emitAction(WelcomeScreenActions.Close)
            }
            is WelcomeScreenInputActions.EmailInputChanged -> {
                repository.email = input.input
                // The button becomes ACTIVE only when isValidEmail accepts the whole current
                // input, and falls back to INACTIVE on every other keystroke.
                repository.buttonState = if (input.input.isValidEmail()) {
                    ButtonState.ACTIVE
                } else {
                    ButtonState.INACTIVE
                }
                // The repository fields are written first and the view data is rebuilt afterwards,
                // so the published state reflects this keystroke.
                viewStateFlow.value = provider().toLoadedViewState()
            }
            WelcomeScreenInputActions.NextPressed -> {
                scope.launch {
                    // LOADING is stored and published before submitEmail is called, so that state
                    // is visible for the duration of the request.
                    repository.buttonState = ButtonState.LOADING
                    viewStateFlow.value = provider().toLoadedViewState()
                    actions.submitEmail(repository.email).onSuccess {
                        when (it) {
                            is SubmitEmailResponse.PasswordExpired -> {
                                // An expired password hands the email over as the create-password
                                // email and routes to MFA without running the offers or account
                                // checks.
                                actions.setCreatePasswordEmail(repository.email)
                                emitAction(WelcomeScreenActions.GoToMFA)
                            }
                            is SubmitEmailResponse.StandardPassword -> {
                                val cyoEnabled = authenticationConfigAccess.singleRegLoginConfig.chooseYourOwnOffers
                                // Offers are only fetched when choose-your-own-offer is enabled
                                val offersFlow: Flow<ChooseYourOwnOfferDomainWelcomeOffers?> = flowOf(
                                    if (cyoEnabled) {
                                        // flowOf takes an already computed value, so
                                        // fetchWelcomeOffers runs here, eagerly and before
                                        // doesAccountExist, not when the flow is collected.
                                        cyoDomainActions.fetchWelcomeOffers(repository.email)
                                    } else {
                                        null
                                    }
                                )
                                // Like the offers lookup, doesAccountExist is invoked while the
                                // flow is being built.
                                val accountExistsFlow: Flow<DataResult<Boolean, Unit>> =
                                    flowOf(actions.doesAccountExist())

                                // Both inputs are single-value flows, so combine emits exactly one
                                // pair and the lambda runs once. It is collected in the enclosing
                                // launch scope.
                                combine(
                                    offersFlow,
                                    accountExistsFlow,
                                ) { welcomeOffers, accountExistsResult ->
                                    accountExistsResult.onSuccess { accountExists ->
                                        actions.stagedEmail = repository.email
                                        if (cyoEnabled) {
                                            // Offers count as absent when the lookup gave null or
                                            // every bundle has no offers. An empty bundle list
                                            // also counts, because all returns true on an empty
                                            // list. For example, bundles with offer lists [] and
                                            // [] fall through to login or registration.
                                            if (welcomeOffers == null || welcomeOffers.bundles.all { it.offers.isEmpty() }) {
                                                navigateToLoginReg(accountExists)
                                            } else {
                                                // The account-existence result is stored on the
                                                // offer actions before the offer screen is
                                                // requested.
                                                cyoDomainActions.accountExists = accountExists
                                                emitAction(WelcomeScreenActions.GoToChooseYourOwnOfferScreen)
                                            }
                                        } else {
                                            navigateToLoginReg(accountExists)
                                        }

                                        analyticDomainActions.trackWelcomeSubmitted(accountExists)
                                        repository.buttonState = ButtonState.ACTIVE
                                        // After a successful check the button is reactivated and
                                        // the provider is passed false. The failure paths pass
                                        // true.
                                        viewStateFlow.value = provider(false).toLoadedViewState()
                                    }.onFailure {
                                        // A failed account check keeps the user on this screen
                                        // with the button active again.
                                        repository.buttonState = ButtonState.ACTIVE
                                        viewStateFlow.value = provider(true).toLoadedViewState()
                                    }
                                }.launchIn(this@launch)
                            }
                        }
                    }.onFailure {
                        // The Cloudflare page is shown only when the failure carries a non-null
                        // payload and the Cloudflare config is enabled. A null payload or disabled
                        // config restores the button and publishes provider(true).
                        if ((it != null) && featureConfigDomainActions.configurations.cloudflareConfig.enabled) {
                            emitAction(WelcomeScreenActions.GoToCloudflarePage)
                        } else {
                            repository.buttonState = ButtonState.ACTIVE
                            viewStateFlow.value = provider(true).toLoadedViewState()
                        }
                    }
                }
            }
            WelcomeScreenInputActions.WelcomeFieldFocused -> {
                // Focus changes only record analytics and leave the view state unchanged.
                analyticDomainActions.trackWelcomeFieldFocused(AuthEntryType.EMAIL)
            }
        }
    }

    private fun navigateToLoginReg(isReturningUserCheck: Boolean) {
        // True routes a returning user to login; false routes to registration.
        if (isReturningUserCheck) {
            emitAction(WelcomeScreenActions.GoToLoginScreen)
        } else {
            emitAction(WelcomeScreenActions.GoToRegistrationScreen)
        }
    }
}
