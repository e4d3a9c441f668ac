/*
 * Pairs the amount text shown with its label and an error flag.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.commonui.components.TextItemViewData

data class DepositAmountViewData(
	val amount: TextItemViewData,
	val label: TextItemViewData,
	val hasError: Boolean)
