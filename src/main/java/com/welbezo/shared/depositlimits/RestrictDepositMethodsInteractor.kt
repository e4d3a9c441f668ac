/*
 * Drives the deposit-method limit screen by building the view-data flow and a handler that shares
 * it. When collection starts, it loads the available methods and then writes a loaded state built
 * by the provider into the same flow the handler receives, so both publish through one state.
 */
package com.welbezo.shared.depositlimits

import com.welbezo.android.betslip.components.BetslipStringHelpers.createLoadingFlow
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsViewData
import com.welbezo.shared.depositlimits.provider.RestrictDepositMethodsViewDataProvider
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import kotlinx.coroutines.flow.onStart

class RestrictDepositMethodsInteractor(
        walletDomainActions: WalletDomainActions,
        provider: RestrictDepositMethodsViewDataProvider,
        handlerFactory: RestrictDepositMethodsActionHandlerFactory,
) : ActionsScreenDataCoreInteractor<RestrictDepositMethodsViewData, DepositMethodLimitScreenActions, DepositMethodLimitScreenInputActions>(DepositMethodLimitScreenActions.NoAction) {


    override val handler: RestrictDepositMethodsActionHandler
    /**
     * Must be initialised before the init block below, because the handler is given this flow.
     */
    private val _localViewStateFlow = createLoadingFlow<RestrictDepositMethodsViewData>()

    init {
        handler = handlerFactory.invoke(consumerDelegate, _localViewStateFlow, backgroundScope)
    }
    override val screenViewData: CorePublisher<ViewState<RestrictDepositMethodsViewData, Unit>> =
            _localViewStateFlow.onStart {
                // Runs whenever collection of the upstream starts, so each new collection loads
                // the methods again.
                walletDomainActions.loadAvailableMethods()
                        .onSuccess {
                            // Both outcomes build view data from an empty list; the failure path
                            // also passes a message to the provider.
                            _localViewStateFlow.value = provider(emptyList()).toLoadedViewState() }
                        .onFailure { _localViewStateFlow.value = provider(emptyList(), "Something went wrong, please try again").toLoadedViewState() }
            }.toCorePublisher(backgroundScope, ViewState.Loading())

    companion object : CoreInteractorProvider<RestrictDepositMethodsInteractor>(RestrictDepositMethodsInteractor::class)
}
