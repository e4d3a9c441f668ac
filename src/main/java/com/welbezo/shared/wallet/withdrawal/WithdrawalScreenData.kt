/*
 * Models the withdrawal flow's three screen states as immutable view data: choosing a payment
 * method, entering an amount, and requesting a paper check. Each state exposes the same three
 * members, a navigation button, an optional action button and a screen type, so code can read them
 * without knowing the state. Each state fixes its own default screen type.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.commonui.NavigationButtonViewData

/**
 * Being sealed, a `when` over these states is exhaustive without an else branch.
 */
sealed class WithdrawalScreenData {
    abstract val navigationButton: NavigationButtonViewData<WithdrawalScreenInputActions>
    /**
     * The selector defaults this to null, the amount state must receive it explicitly though it
     * may be null, and the paper check narrows it to non-null.
     */
    abstract val buttonWithAction: ButtonWithAction<WithdrawalScreenInputActions>?
    abstract val screenType: ScreenType

    /**
     * Only otherPayments is required; saved methods, notification, balances and refunds may be
     * absent.
     */
    data class WithdrawalSelectorViewData(
        override val navigationButton: NavigationButtonViewData<WithdrawalScreenInputActions>,
        val title: TextItemViewData,
        val savedPayments: PaymentMethodListViewData?,
        val otherPayments: PaymentMethodListViewData,
        val notificationBoxViewData: NotificationBoxViewData? = null,
        override val buttonWithAction: ButtonWithAction<WithdrawalScreenInputActions>? = null,
        override val screenType: ScreenType = ScreenType.METHOD_SELECTOR,
        val cashBalance: WithdrawSelectionBalanceViewData? = null,
        val withdrawableBalance: WithdrawSelectionBalanceViewData? = null,
        val refunds: WithdrawRefundsViewData? = null,
    ) : WithdrawalScreenData()

    /**
     * The amount is kept as raw text; the bank selector defaults to None, and the balance's action
     * type is nullable.
     */
    data class WithdrawalAmountViewData(
        override val navigationButton: NavigationButtonViewData<WithdrawalScreenInputActions>,
        val errorBanner: NotificationBoxViewData? = null,
        val withdrawableBalance: WithdrawableBalanceViewData<WithdrawalScreenInputActions?>,
        val amount: String,
        val selectedItem: SelectedWithdrawalItemViewData? = null,
        val trustlyBankSelector: TrustlyBankSelector = TrustlyBankSelector.None,
        override val buttonWithAction: ButtonWithAction<WithdrawalScreenInputActions>?,
        override val screenType: ScreenType = ScreenType.AMOUNT,
        val disclaimerViewData: TextGroupViewData? = null,
    ) : WithdrawalScreenData()

    /**
     * The demographic item, footer and Trustly link have no defaults, so callers must pass each,
     * even as null.
     */
    data class PaperCheckViewData(
        override val navigationButton: NavigationButtonViewData<WithdrawalScreenInputActions>,
        val errorBanner: NotificationBoxViewData? = null,
        val title: TextItemViewData,
        val subTitle: TextItemViewData,
        val demographicItemViewData: DemographicItemViewData?,
        val footer: LinkedTextViewData?,
        override val buttonWithAction: ButtonWithAction<WithdrawalScreenInputActions>,
        override val screenType: ScreenType = ScreenType.CHECK,
        val trustlyLink: TrustlyLinkViewData?,
    ) : WithdrawalScreenData()
}
