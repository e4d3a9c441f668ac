/*
 * Builds welcome screen action handlers. The factory keeps its domain dependencies from
 * construction. invoke combines them with a per-screen consumer, view-state flow and coroutine
 * scope to create a DefaultWelcomeScreenActionHandler. Each call returns a new handler, but all
 * handlers share the same provider, repository and domain actions.
 */
package com.welbezo.shared.authenticationV2.welcome

import com.welbezo.shared.authentication.domain.actions.AuthenticationAnalyticDomainActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.authenticationV2.welcome.provider.WelcomeScreenViewDataProvider
import com.welbezo.shared.authenticationV2.welcome.repository.WelcomeScreenViewDataRepository
import com.welbezo.shared.chooseyourownoffer.domain.actions.ChooseYourOwnOfferDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

import com.welbezo.shared.authenticationV2.welcome.model.WelcomeScreenViewData
import com.welbezo.shared.core.ViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class WelcomeScreenActionHandlerFactory (
    private val provider: WelcomeScreenViewDataProvider,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val repository: WelcomeScreenViewDataRepository,
    private val authenticationConfigAccess: DomainAuthenticationConfigAccess,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val analyticDomainActions: AuthenticationAnalyticDomainActions,
    private val cyoDomainActions: ChooseYourOwnOfferDomainActions
) {

    /**
     * invoke is a plain method, not an operator fun, so it must be called by name. The consumer,
     * flow and scope come from the caller on each call, so one factory can serve several screens.
     */
    fun invoke(consumer: (action:WelcomeScreenActions) -> Unit, viewStateFlow: MutableStateFlow<ViewState<WelcomeScreenViewData, Unit>>, scope: CoroutineScope): WelcomeScreenActionHandler {
        // Arguments are passed by position, so their order must match the
        // DefaultWelcomeScreenActionHandler constructor.
        return DefaultWelcomeScreenActionHandler(consumer, viewStateFlow, scope, this.provider, this.repository, this.authenticationDomainActions, this.authenticationConfigAccess, featureConfigDomainActions, analyticDomainActions, cyoDomainActions)
    }
}
