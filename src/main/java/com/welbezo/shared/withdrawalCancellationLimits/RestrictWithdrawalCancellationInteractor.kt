/*
 * Drives the restrict withdrawal cancellation screen. It keeps one local view state flow and gives
 * that flow, the consumer and the view model scope to a handler made by the factory. It then
 * publishes the same flow as the screen data. Because the handler and the published data share one
 * MutableStateFlow, any view state the handler writes reaches the screen with no further wiring.
 */
package com.welbezo.shared.withdrawalCancellationLimits

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.withdrawalCancellationLimits.model.RestrictWithdrawalCancellationViewData
import com.welbezo.shared.withdrawalCancellationLimits.provider.WithdrawalCancellationViewDataProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart

class RestrictWithdrawalCancellationInteractor(
    provider: WithdrawalCancellationViewDataProvider,
    handlerFactory: RestrictWithdrawalCancellationActionHandlerFactory,
) : ActionsScreenDataCoreInteractor<RestrictWithdrawalCancellationViewData, RestrictWithdrawalCancellationScreenActions, RestrictWithdrawalCancellationScreenInputActions>(
    defaultEvent = RestrictWithdrawalCancellationScreenActions.NoAction,
) {

    /**
     * Starts in a loading state. It is declared before the handler on purpose, because property
     * initializers run in declaration order and the handler receives this exact instance.
     */
    private val _localViewStateFlow: MutableStateFlow<ViewState<RestrictWithdrawalCancellationViewData, Unit>> =
        BetslipStringHelpers.createLoadingFlow()

    override val handler: RestrictWithdrawalCancellationActionHandler = handlerFactory.invoke(
        consumerDelegate,
        _localViewStateFlow,
        coreViewModelScope,
    )

    // Loads the view data from the provider each time the flow starts being collected
    override val screenViewData: CorePublisher<ViewState<RestrictWithdrawalCancellationViewData, Unit>> =
        _localViewStateFlow
            .onStart { _localViewStateFlow.value = provider.invoke().toLoadedViewState() }
            .toCorePublisher(coreViewModelScope, ViewState.Loading())

    companion object : CoreInteractorProvider<RestrictWithdrawalCancellationInteractor>(
        RestrictWithdrawalCancellationInteractor::class
    )
}
