/*
 * Describes one preset deposit option: its id, amount text, whether it is active, and the input
 * action tied to it.
 */
package com.welbezo.shared.wallet.quickdeposit.model

import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions

data class QuickDepositPresetItemViewData(
  val id: Int,
  val dollarAmount: String,
  val isActive: Boolean,
  val input: QuickDepositScreenInputActions,
)
