/*
 * Holds a balance label and amount as two display text items.
 */
package com.welbezo.shared.wallet.quickdeposit.model

import com.welbezo.shared.commonui.components.TextItemViewData

data class CurrentBalanceViewData(
  val label: TextItemViewData,
  val amount: TextItemViewData,
)
