/*
 * Balance block with a title and grouped balance text; the action type is generic, so each user
 * picks its own.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData

data class WithdrawableBalanceViewData<T>(
    val title: TextItemViewData,
    val balance: TextGroupViewData,
    val action: T
)
