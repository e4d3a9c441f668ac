/*
 * Balance row for the withdrawal selection screen: grouped title, amount text, and a nullable
 * input action.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData

data class WithdrawSelectionBalanceViewData(
    val title: TextGroupViewData,
    val amount: TextItemViewData,
    val action: WithdrawalScreenInputActions?
)
