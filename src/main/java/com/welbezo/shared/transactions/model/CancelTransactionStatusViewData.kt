/*
 * Describes one cancel status screen: which icon to show, a title and a subtitle, and one button.
 */
package com.welbezo.shared.transactions.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData

/**
 * The button's action input uses CancelTransactionStatusActionInput, so its only possible input is
 * Done.
 */
data class CancelTransactionStatusViewData(
  val icon: CancelStatusIcon,
  val title: TextItemViewData,
  val subtitle: TextItemViewData,
  val button: ButtonWithAction<CancelTransactionStatusActionInput>,
)
