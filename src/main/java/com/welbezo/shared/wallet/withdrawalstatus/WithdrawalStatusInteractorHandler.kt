/*
 * Maps each status-screen input to its matching action and hands that action to the consumer.
 */
package com.welbezo.shared.wallet.withdrawalstatus

import com.welbezo.shared.core.InteractorActionHandler

class WithdrawalStatusInteractorHandler(
  override val consumer: (WithdrawalStatusActions) -> Unit
) : InteractorActionHandler<WithdrawalStatusActions, WithdrawalStatusActionInput> {
  override fun handleAction(input: WithdrawalStatusActionInput) {
    // The when is an exhaustive expression over a sealed class, so a new input won't compile until
    // it is mapped here.
    val action = when (input) {
      WithdrawalStatusActionInput.Dismiss -> WithdrawalStatusActions.Dismiss
    }

    emitAction(action)
  }
}
