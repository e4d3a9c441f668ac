/*
 * Drives a responsible-gaming gate screen by publishing its view state and passing actions to a
 * handler built by a factory. On construction it records that the gate was shown. It then loads
 * view data from the provider into a local state flow, which moves from Loading to Loaded or
 * Error. After that it watches authentication changes and sends ClientLoggedOut to the handler
 * whenever the user is not authenticated and verified. The handler receives the same mutable state
 * flow, so it can also change what the screen observes.
 */
package com.welbezo.shared.responsiblegaming

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.BaseActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.responsiblegaming.domain.actions.ResponsibleGamingDomainActions
import com.welbezo.shared.responsiblegaming.domain.repository.RGGatePlacement
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateScreenErrorData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateScreenViewData
import com.welbezo.shared.responsiblegaming.provider.ResponsibleGamingGateScreenViewDataProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class ResponsibleGamingGateInteractor(
    input: RGGateInteractorData,
    handlerFactory: ResponsibleGamingGateActionHandlerFactory,
    rgActions: ResponsibleGamingDomainActions,
    responsibleGamingProvider: ResponsibleGamingGateScreenViewDataProvider,
    authDomainActions: AuthenticationDomainActions,
) : BaseActionsScreenDataCoreInteractor<
    ResponsibleGamingGateScreenViewData,
    ResponsibleGamingGateScreenErrorData,
    ResponsibleGamingGateAction,
    ResponsibleGamingGateClientInput,
    >(), ResponsibleGamingGateInteractorInterface {

    val input = input
    /**
     * Shared by the handler and by screenViewData. It stays Loading until the init coroutine
     * replaces it.
     */
    private var _localViewStateFlow: MutableStateFlow<ViewState<ResponsibleGamingGateScreenViewData, ResponsibleGamingGateScreenErrorData>> =
        MutableStateFlow(ViewState.Loading())

    /**
     * Property initializers run in declaration order, so _localViewStateFlow must stay declared
     * above this line or the factory would receive null.
     */
    override val handler =
        handlerFactory.invoke(
            coreViewModelScope,
            consumerDelegate,
            _localViewStateFlow,
            input.placement,
        )

    /**
     * With Lazily, upstream collection starts only at the first subscriber, and Loading is the
     * value until then.
     */
    override val screenViewData: CorePublisher<ViewState<ResponsibleGamingGateScreenViewData, ResponsibleGamingGateScreenErrorData>> =
        _localViewStateFlow.toCorePublisher(
            coreViewModelScope,
            ViewState.Loading(),
            SharingStarted.Lazily,
        )

    init {
        rgActions.trackRGGateShown()

        coreViewModelScope.launch {
            // A null provider result becomes Error with default error data, so the screen never
            // stays in Loading.
            _localViewStateFlow.value = responsibleGamingProvider()?.toLoadedViewState()
                ?: ViewState.Error(ResponsibleGamingGateScreenErrorData())

            // Only an Authenticated status whose kycRegStatus is verified maps to true; every
            // other status maps to false.
            val isVerifiedFlow = authDomainActions.observeAuthenticationChanges().map {
                it is AuthenticationStatus.Authenticated && it.kycRegStatus.isVerified
            }

            // Until the first emission, the value is whether authenticatedUser is non-null.
            // Eagerly starts collecting immediately in coreViewModelScope.
            val loggedIn = isVerifiedFlow.stateIn(
                coreViewModelScope,
                SharingStarted.Eagerly,
                authDomainActions.authenticatedUser != null
            )
            // Notify the handler whenever the user is no longer an authenticated, verified user.
            loggedIn.collect { loggedIn ->
                if (!loggedIn) handler.handleAction(ResponsibleGamingGateClientInput.ClientLoggedOut)
            }
        }
    }

    companion object {
        /**
         * Resolves the interactor from the global Koin container, wrapping placement in
         * RGGateInteractorData as the injected parameter; UNTRACKED is used when no placement is
         * given.
         */
        fun get(placement: RGGatePlacement = RGGatePlacement.UNTRACKED): ResponsibleGamingGateInteractor =
            GlobalContext.get().get<ResponsibleGamingGateInteractor> {
                parametersOf(RGGateInteractorData(placement))
            }
    }
}
