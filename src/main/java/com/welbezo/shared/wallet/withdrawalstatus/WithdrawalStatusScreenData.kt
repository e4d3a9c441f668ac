/*
 * Holds what the withdrawal status screen renders; the button carries the input it sends when
 * pressed.
 */
package com.welbezo.shared.wallet.withdrawalstatus

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.model.TransactionStepViewData

data class WithdrawalStatusScreenData(
  val icon: WithdrawalStatusIcon,
  val title: String,
  val subtitle: String,
  val button: ButtonWithAction<WithdrawalStatusActionInput>,
  val withdrawalSteps: List<TransactionStepViewData>? = null,
)
