/*
 * Wires the prompt together. One state flow, seeded with unchecked view data, is published as
 * screen data and also written by the action handler, so checkbox toggles reach the screen.
 * Submits are acknowledged in the view-model scope.
 */
package com.welbezo.shared.postregistrationprompts

import com.welbezo.shared.core.ActionsCoreInteractorProvider
import com.welbezo.shared.core.ActionsScreenDataCoreInteractor
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.postregistrationprompts.model.DepositThresholdPromptViewData
import com.welbezo.shared.postregistrationprompts.provider.DepositThresholdPromptViewDataProvider
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import kotlinx.coroutines.flow.MutableStateFlow

class DepositThresholdPromptInteractor(
    provider: DepositThresholdPromptViewDataProvider,
    private val actions: WalletDomainActions,
) : ActionsScreenDataCoreInteractor<DepositThresholdPromptViewData, DepositThresholdPromptActions, DepositThresholdPromptInputActions>(
    DepositThresholdPromptActions.NoAction,
) {
    /**
     * Starts already loaded with the checkbox unchecked; each toggle replaces this value.
     */
    private val _localViewStateFlow: MutableStateFlow<ViewState<DepositThresholdPromptViewData, Unit>> =
        MutableStateFlow(provider(checked = false).toLoadedViewState())

    /**
     * Loading is passed as the publisher's initial value, ahead of the flow's already loaded
     * state.
     */
    override val screenViewData = _localViewStateFlow
        .toCorePublisher(
            coroutineScope = coreViewModelScope,
            initial = ViewState.Loading(),
        )

    /**
     * This initializer reads the flow above, so it must stay declared after _localViewStateFlow,
     * or that field would still be null here.
     */
    override val handler =
        DepositThresholdPromptActionHandler(
            consumer = consumerDelegate,
            provider = provider,
            localViewStateFlow = _localViewStateFlow,
            scope = coreViewModelScope,
            actions = actions,
        )

    companion object : ActionsCoreInteractorProvider<DepositThresholdPromptInteractor, DepositThresholdPromptActions>(
        DepositThresholdPromptInteractor::class,
    )
}
