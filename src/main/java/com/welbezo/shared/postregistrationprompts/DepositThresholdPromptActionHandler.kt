/*
 * Turns the prompt's input into state and output: a checkbox toggle rebuilds the view data from
 * the provider into the shared state flow, and a submit starts the deposit-notification
 * acknowledgement, then emits Close.
 */
package com.welbezo.shared.postregistrationprompts

import com.welbezo.shared.core.InteractorActionHandler
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.postregistrationprompts.model.DepositThresholdPromptViewData
import com.welbezo.shared.postregistrationprompts.provider.DepositThresholdPromptViewDataProvider
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DepositThresholdPromptActionHandler(
    override val consumer: (DepositThresholdPromptActions) -> Unit,
    val provider: DepositThresholdPromptViewDataProvider,
    val localViewStateFlow: MutableStateFlow<ViewState<DepositThresholdPromptViewData, Unit>>,
    val scope: CoroutineScope,
    val actions: WalletDomainActions,
) : InteractorActionHandler<DepositThresholdPromptActions, DepositThresholdPromptInputActions> {
    override fun handleAction(input: DepositThresholdPromptInputActions) {
        when (input) {
            is DepositThresholdPromptInputActions.ToggleCheckbox -> {
                // The view data is rebuilt whole from the new checkbox state rather than patched.
                val depositThresholds = provider(input.state)
                // This flow belongs to the interactor, so the new value reaches its screen
                // publisher.
                localViewStateFlow.value = depositThresholds.toLoadedViewState()
            }

            DepositThresholdPromptInputActions.Submit -> {
                scope.launch {
                    actions.acknowledgeDepositNotification()
                }
                // launch returns at once, so Close goes out before the acknowledgement finishes,
                // even if it later fails.
                emitAction(DepositThresholdPromptActions.Close)
            }
        }
    }
}
