/*
 * One preset amount: its text, whether it is selected, and the action it sends.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

data class DepositPresetItemViewData(val dollarAmount: String, val isActive: Boolean,  val input: DepositAmountScreenInputActions)
