/*
 * Bundles the whole cash-at-retail page: header texts, an optional withdrawable balance, location
 * information, a linked footer and an action button.
 */
package com.welbezo.shared.wallet.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.wallet.provider.CashAtRetailSportsbookInputAction
import com.welbezo.shared.wallet.withdrawal.WithdrawableBalanceViewData

data class CashAtRetailSportsbookPageViewData (
    val title: TextItemViewData,
    val subtitle: TextItemViewData,
    val withdrawalBalance: WithdrawableBalanceViewData<CashAtRetailSportsbookInputAction?>? = null,
    val information: CashAtRetailSportsbookInfoViewData,
    val footerTitle: TextItemViewData,
    val footer: LinkedTextViewData,
    val button: ButtonWithAction<CashAtRetailSportsbookInputAction>
)
