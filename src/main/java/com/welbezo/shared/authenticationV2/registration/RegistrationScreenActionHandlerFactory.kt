/*
 * Builds a registration screen action handler for each screen instance, combining the domain
 * dependencies held by the factory with the consumer, view state flow and coroutine scope passed
 * to invoke. The default handler gets two promo sub-handlers wired back into the screen. Navigate
 * actions from the acquisition promo handler are re-sent to the consumer as registration Navigate
 * actions. The promo code entry handler runs in the same scope, and its RefreshScreen action
 * rebuilds view data from the provider straight into the shared view state flow. Promo flows
 * therefore use the screen's own outputs rather than outputs of their own.
 */
package com.welbezo.shared.authenticationV2.registration

import com.welbezo.shared.authenticationV2.registration.model.RegistrationScreenViewData
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationAnalyticDomainActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.authentication.providers.LoginErrorViewDataProvider
import com.welbezo.shared.authenticationV2.registration.provider.RegistrationScreenViewDataProvider
import com.welbezo.shared.authenticationV2.registration.repository.RegistrationScreenViewDataRepository
import com.welbezo.shared.biometrics.domain.actions.BiometricsDomainActions
import com.welbezo.shared.chooseyourownoffer.domain.actions.ChooseYourOwnOfferDomainActions
import com.welbezo.shared.commonpromotionui.PromoCodeEntryHost
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoActionHandlerFactory
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientAction
import com.welbezo.shared.commonpromotionui.actionhandler.EarlyLifePromoInitiatedFrom
import com.welbezo.shared.commonpromotionui.actionhandler.PromoCodeEntryActionHandlerFactory
import com.welbezo.shared.commonpromotionui.actionhandler.PromoCodeEntryScreenAction
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.core.auth.RegistrationUpdateHandler
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the dependencies shared by every handler it creates; each invoke call builds a fresh
 * handler and calls both promo factories again, so promo sub-handlers are never shared between
 * screen instances.
 */
class RegistrationScreenActionHandlerFactory(
    private val provider: RegistrationScreenViewDataProvider,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val repository: RegistrationScreenViewDataRepository,
    private val authAnalyticsActions: AuthenticationAnalyticDomainActions,
    private val analyticsActions: AnalyticsActions,
    private val registrationUpdateHandler: RegistrationUpdateHandler,
    private val biometricsDomainActions: BiometricsDomainActions,
    private val loginErrorViewDataProvider: LoginErrorViewDataProvider,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    private val promosDomainActions: PromotionsDomainActions,
    private val chooseYourOwnOfferDomainActions: ChooseYourOwnOfferDomainActions,
    private val acquisitionPromoActionHandlerFactory: AcquisitionPromoActionHandlerFactory,
    private val promoCodeEntryActionHandlerFactory: PromoCodeEntryActionHandlerFactory,
) {

    /**
     * The consumer receives outgoing screen actions, viewStateFlow is the state the screen
     * renders, and scope runs the work of both the handler and the promo code entry handler; the
     * promo callbacks below capture this same consumer and flow, so their output lands on the same
     * screen.
     */
    operator fun invoke(
        consumer: (RegistrationScreenActions) -> Unit,
        viewStateFlow: MutableStateFlow<ViewState<RegistrationScreenViewData, Unit>>,
        scope: CoroutineScope
    ): RegistrationScreenActionHandler {
        // The authentication domain actions are handed over under the parameter name actions,
        // while every other dependency keeps its own name.
        return DefaultRegistrationScreenActionHandler(
            consumer = consumer,
            viewStateFlow = viewStateFlow,
            scope = scope,
            provider = provider,
            repository = repository,
            actions = authenticationDomainActions,
            authAnalyticsActions = authAnalyticsActions,
            registrationUpdateHandler = registrationUpdateHandler,
            biometricsDomainActions = biometricsDomainActions,
            loginErrorViewDataProvider = loginErrorViewDataProvider,
            featureConfigDomainActions = featureConfigDomainActions,
            authenticationConfigAccess = authenticationConfigAccess,
            promosDomainActions = promosDomainActions,
            chooseYourOwnOfferDomainActions = chooseYourOwnOfferDomainActions,
            acquisitionPromoActionHandler = acquisitionPromoActionHandlerFactory(
                EarlyLifePromoInitiatedFrom.REGISTRATION
            ) { action: AcquisitionPromoClientAction ->
                when (action) {
                    is AcquisitionPromoClientAction.Navigate -> {
                        // The promo path is passed on unchanged inside a registration Navigate
                        // action, so promo navigation reaches the screen through the same consumer
                        // as the screen's own navigation.
                        consumer(RegistrationScreenActions.Navigate(action.path))
                    }
                }
            },
            promoCodeEntryActionHandler = promoCodeEntryActionHandlerFactory(
                scope,
                { action: PromoCodeEntryScreenAction ->
                    when (action) {
                        // provider() is called synchronously inside the callback, and its result
                        // is wrapped as loaded state, so any earlier state held by the flow is
                        // replaced wholesale rather than merged.
                        PromoCodeEntryScreenAction.RefreshScreen -> {
                            // Reload the screen's view data after a promo code change
                            val updatedViewData = provider().toLoadedViewState()
                            // Setting value on a MutableStateFlow notifies collectors only when
                            // the new value differs from the current one by equals, so a refresh
                            // that yields identical view data emits nothing.
                            viewStateFlow.value = updatedViewData
                        }
                    }
                },
                PromoCodeEntryHost.REGISTRATION,
            ),
            analyticsActions = analyticsActions,
        )
    }
}
