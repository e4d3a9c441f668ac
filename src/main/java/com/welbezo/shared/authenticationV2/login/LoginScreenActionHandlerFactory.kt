/*
 * Builds the login screen's action handler by joining the dependencies the factory holds for its
 * whole life with the consumer, view-state flow and coroutine scope passed to invoke. Each call
 * returns a new DefaultLoginScreenActionHandler, along with an acquisition promo handler and a
 * promo code entry handler, both set up for the login entry point. The two child handlers report
 * back through closures: navigation goes to the same consumer, and a refresh request rewrites the
 * shared view-state flow from the provider.
 */
package com.welbezo.shared.authenticationV2.login

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationAnalyticDomainActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordInteractorStageRepository
import com.welbezo.shared.authentication.providers.LoginResponseMappingProvider
import com.welbezo.shared.authentication.providers.LoginResponseProvider
import com.welbezo.shared.authenticationV2.login.model.LoginScreenViewData
import com.welbezo.shared.authenticationV2.login.provider.LoginScreenViewDataProvider
import com.welbezo.shared.authenticationV2.login.repository.LoginScreenViewDataRepository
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
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds only the dependencies that stay the same across screen instances, while the consumer, flow
 * and scope arrive with each invoke call, so one factory can build handlers for several
 * interactors.
 */
class LoginScreenActionHandlerFactory(
    private val provider: LoginScreenViewDataProvider,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    private val forgotPasswordInteractorStageRepository: ForgotPasswordInteractorStageRepository,
    private val repository: LoginScreenViewDataRepository,
    private val biometricsDomainActions: BiometricsDomainActions,
    private val analyticDomainActions: AuthenticationAnalyticDomainActions,
    private val loginResponseProvider: LoginResponseProvider,
    private val promosDomainActions: PromotionsDomainActions,
    private val chooseYourOwnOfferDomainActions: ChooseYourOwnOfferDomainActions,
    private val acquisitionPromoActionHandlerFactory: AcquisitionPromoActionHandlerFactory,
    private val promoCodeEntryActionHandlerFactory: PromoCodeEntryActionHandlerFactory,
    private val analyticsActions: AnalyticsActions,
    private val loginResponseMappingProvider: LoginResponseMappingProvider,
    private val appConfig: AppConfig
) {
    /**
     * The operator form lets callers write handlerFactory(consumer, flow, scope), as
     * LoginScreenInteractor does. The returned handler and the refresh closure share the
     * viewStateFlow passed here, so both write to the state the screen observes.
     */
    operator fun invoke(
        consumer: (LoginScreenActions) -> Unit,
        viewStateFlow: MutableStateFlow<ViewState<LoginScreenViewData, Unit>>,
        scope: CoroutineScope
    ): LoginScreenActionHandler {
        // The arguments are positional and come in a different order from the factory's fields
        // (feature config comes before config access and authentication actions), so any
        // reordering must follow the DefaultLoginScreenActionHandler constructor, not this class.
        return DefaultLoginScreenActionHandler(
            consumer,
            viewStateFlow,
            scope,
            provider,
            featureConfigDomainActions,
            authenticationConfigAccess,
            authenticationDomainActions,
            forgotPasswordInteractorStageRepository,
            repository,
            biometricsDomainActions,
            analyticDomainActions,
            loginResponseProvider,
            promosDomainActions,
            chooseYourOwnOfferDomainActions,
            acquisitionPromoActionHandlerFactory(
                EarlyLifePromoInitiatedFrom.LOGIN,
                { action ->
                    // Forwards acquisition promo client actions as login screen actions
                    when (action) {
                        is AcquisitionPromoClientAction.Navigate -> {
                            // The path passes through unchanged, so navigation started by a promo
                            // reaches the host through the same consumer as the handler's own
                            // actions.
                            consumer(LoginScreenActions.Navigate(action.path))
                        }
                    }
                }
            ),
            promoCodeEntryActionHandlerFactory(
                scope,
                { action ->
                    // Reloads the screen data when the promo code entry asks for a refresh
                    when (action) {
                        PromoCodeEntryScreenAction.RefreshScreen -> {
                            // provider() is called again on every refresh, and its result replaces
                            // the whole current value of viewStateFlow as a loaded state, dropping
                            // whatever the handler last wrote there.
                            viewStateFlow.value = provider().toLoadedViewState()
                        }
                    }
                },
                PromoCodeEntryHost.LOGIN
            ),
            analyticsActions,
            loginResponseMappingProvider,
            appConfig
        )
    }
}
