/*
 * Produces the wallet card shown above the transaction list. The card holds a balance header, the
 * formatted balance for one fund type, an optional lifetime win summary, and deposit and withdraw
 * buttons tied to TransactionHistoryClientInput actions. The provider keeps no state, so each call
 * builds a fresh card from the balance and wager results it is given. Results that are not loaded
 * fall back to placeholder text instead of a loading indicator: the balance shows a fixed string
 * and the lifetime section is left out.
 */
package com.welbezo.shared.transactionhistory.provider

import com.welbezo.shared.accountdetails.domain.data.model.AccountDetailsWagerStats
import com.welbezo.shared.accountdetails.model.LifetimeWinAmountViewData
import com.welbezo.shared.accountdetails.model.WalletCardViewData
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.transactionhistory.TransactionHistoryClientInput
import com.welbezo.shared.transactions.model.TransactionConstants
import com.welbezo.shared.transactions.model.TransactionFundType
import com.welbezo.shared.walletbalance.domain.usecase.WalletBalancesDomainData

class DefaultWalletTransactionViewDataProvider : WalletTransactionViewDataProvider {
    override fun invoke(
        transactionFundType: TransactionFundType,
        walletBalance: LoadedResult<WalletBalancesDomainData>,
        wagerStats: LoadedResult<AccountDetailsWagerStats>,
    ): WalletCardViewData<TransactionHistoryClientInput> {
        // Only BONUS gets the bonus label; CASH and every other fund type are titled as cash
        // balance.
        val walletHeaderText =
            (if (transactionFundType == TransactionFundType.BONUS) "Bonus balance" else "Cash balance").asTextItemViewData(
                typography = Typography.P3,
                textColor = "#BFFFFFFF",
            )
        // The balance is read only from a loaded result. If walletBalance is not
        // LoadedResult.Loaded, or its data or the chosen balance field is null, the safe-call
        // chain yields null and the literal "0.0" is shown. Fund types other than CASH and BONUS
        // get "--.--" whatever the balance is.
        val walletAmountString =
            when (transactionFundType) {
                TransactionFundType.CASH -> {
                    (walletBalance as? LoadedResult.Loaded)?.data?.playableBalance?.formatToCurrency() ?: "0.0"
                }
                TransactionFundType.BONUS -> {
                    (walletBalance as? LoadedResult.Loaded)?.data?.bonusBalance?.formatToCurrency() ?: "0.0"
                }
                else -> "--.--"
            }

        val walletAmountTextViewData =
            TextItemViewData(
                text = walletAmountString,
                typography = Typography.Display_Small,
            )

        // isLoading is fixed at false because inputs that are not loaded are already replaced by
        // fallback text above. Both buttons use the greedy-width, small-height layout, and
        // withAction attaches the client input sent when each one is tapped.
        return WalletCardViewData(
            title = walletHeaderText,
            balance = walletAmountTextViewData,
            isLoading = false,
            lifetimeWinAmount = lifetimeWinAmountViewData(wagerStats),
            depositButton =
                ButtonTemplates()
                    .active(
                        text = "Deposit",
                        buttonLayout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT,
                        iconViewData =
                            IconViewData.Local(
                                icon = CommonIcon.DEPOSIT_BUTTON,
                                dimensions = IconDimensions(21.toDouble()),
                                tint = "#000000",
                            ),
                    ).withAction(
                    TransactionHistoryClientInput.DepositClicked,
                ),
            withdrawalButton =
                ButtonTemplates()
                    .activeInverse(
                        text = "Withdraw",
                        buttonLayout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT,
                        iconViewData =
                            IconViewData.Local(
                                icon = CommonIcon.WITHDRAW_BUTTON,
                                dimensions = IconDimensions(21.toDouble()),
                            ),
                        backgroundColor = "#00FFFFFF",
                    ).withAction(
                    TransactionHistoryClientInput.WithdrawClicked,
                ),
        )
    }

    /**
     * Returns null unless the wager stats are loaded, and the card then has no lifetime section.
     * Each amount is formatted once and reused three ways. It replaces its <total-win> or
     * <total-wager> placeholder in both the HTML and the Markdown templates, so both renderings
     * show the same figures. It is also exposed as a plain string. String.replace swaps every
     * occurrence of a placeholder and leaves a template unchanged if the placeholder is absent. No
     * link action is attached.
     */
    private fun lifetimeWinAmountViewData(wagerStats: LoadedResult<AccountDetailsWagerStats>): LifetimeWinAmountViewData? {
        if (wagerStats is LoadedResult.Loaded) {
            val totalWinAmount = wagerStats.data.totalAmountWon.formatToCurrency()
            val totalWagerAmount = wagerStats.data.totalAmountWagered.formatToCurrency()
            return LifetimeWinAmountViewData(
                title =
                    "Lifetime win amount".asTextItemViewData(
                        typography = Typography.P3_SemiBold,
                        textColor = "#FFFFFF",
                    ),
                lifetimeAmountData =
                    LinkedTextViewData(
                        htmlText =
                            TransactionConstants.LIFETIME_WIN_AMOUNT_VALUE_HTML
                                .replace("<total-win>", totalWinAmount)
                                .replace("<total-wager>", totalWagerAmount),
                        mdText =
                            TransactionConstants.LIFETIME_WIN_AMOUNT_MD
                                .replace("<total-win>", totalWinAmount)
                                .replace("<total-wager>", totalWagerAmount),
                        action = null,
                    ),
                totalAmountWonText = totalWinAmount,
                totalAmountWageredText = totalWagerAmount,
            )
        } else {
            return null
        }
    }
}
