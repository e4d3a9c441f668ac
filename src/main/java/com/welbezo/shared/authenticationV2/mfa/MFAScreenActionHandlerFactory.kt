/*
 * Builds a new DefaultMFAScreenActionHandler for each call. The dependencies held by the factory
 * are combined with the consumer, view-state flow and coroutine scope the caller supplies.
 * MFAScreenInteractor passes its consumer delegate, its local view-state flow and its background
 * scope.
 */
package com.welbezo.shared.authenticationV2.mfa

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.authentication.providers.LoginResponseProvider
import com.welbezo.shared.authenticationV2.mfa.model.MFAScreenViewData
import com.welbezo.shared.authenticationV2.mfa.provider.MFAScreenViewDataProvider
import com.welbezo.shared.authenticationV2.mfa.repository.MFAScreenViewDataRepository
import com.welbezo.shared.core.ViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds only the dependencies that stay the same from one handler to the next, and keeps no state
 * of its own.
 */
class MFAScreenActionHandlerFactory(
    private val provider: MFAScreenViewDataProvider,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val repository: MFAScreenViewDataRepository,
    private val loginResponseProvider: LoginResponseProvider,
    private val config: DomainAuthenticationConfigAccess
) {

    /**
     * The handler gets the same viewStateFlow instance that the interactor publishes as its screen
     * data, so both share that state.
     */
    operator fun invoke(
        consumer: (MFAScreenActions) -> Unit,
        viewStateFlow: MutableStateFlow<ViewState<MFAScreenViewData, Unit>>,
        scope: CoroutineScope
    ): MFAScreenActionHandler =
        DefaultMFAScreenActionHandler(
            consumer = consumer,
            viewStateFlow = viewStateFlow,
            scope = scope,
            provider = provider,
            authenticationDomainActions = authenticationDomainActions,
            repository = repository,
            loginResponseProvider = loginResponseProvider,
            config = config
        )
}
