/*
 * Builds the wallet card for one fund type from balance and wager results that are already
 * fetched. invoke bases the whole card on the balance result alone. A loaded balance gives a
 * Loaded card with a title, the balance text, and deposit and withdraw buttons bound to client
 * inputs. Anything else gives Error(Unit). The lifetime-win section comes from
 * lifetimeWinAmountViewData, which returns null when wager stats are not loaded, so missing stats
 * drop that section without failing the card.
 */
package com.welbezo.shared.transactions.providers

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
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
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.transactions.model.TransactionConstants
import com.welbezo.shared.transactions.model.TransactionFundType
import com.welbezo.shared.walletbalance.domain.usecase.WalletBalancesDomainData

/**
 * Keeps no state between calls; each call builds new view data, including new ButtonTemplates
 * instances, from its arguments alone.
 */
internal class DefaultWalletV2ViewDataProvider : WalletV2ViewDataProvider {
    override fun invoke(
        transactionFundType: TransactionFundType,
        walletBalance: LoadedResult<WalletBalancesDomainData>,
        wagerStats: LoadedResult<AccountDetailsWagerStats>,
    ): ViewState<WalletCardViewData<AccountDetailsV2ClientInput>, Unit> {
        // Only the balance result decides the outcome: any LoadedResult other than Loaded ends in
        // Error(Unit), whatever wagerStats holds.
        return if (walletBalance is LoadedResult.Loaded) {
            // Shadows the parameter, so from here on walletBalance is the formatted text, not the
            // LoadedResult. CASH reads playableBalance, BONUS reads bonusBalance, and any other
            // fund type shows the fixed dashes.
            val walletBalance = when (transactionFundType) {
                TransactionFundType.CASH -> walletBalance.data.playableBalance.formatToCurrency()
                TransactionFundType.BONUS -> walletBalance.data.bonusBalance.formatToCurrency()
                else -> "--.--"
            }
            // The title tests only for BONUS, so every other type, including those that fall to
            // the dashes above, is titled Cash balance. isLoading is false because this branch
            // runs only with a loaded balance.
            WalletCardViewData(
                title = (if (transactionFundType == TransactionFundType.BONUS) "Bonus balance" else "Cash balance").asTextItemViewData(
                    typography = Typography.P3,
                    textColor = "#BFFFFFFF",
                ),
                balance = TextItemViewData(
                    text = walletBalance,
                    typography = Typography.Display_Small,
                ),
                isLoading = false,
                lifetimeWinAmount = lifetimeWinAmountViewData(wagerStats),
                depositButton = ButtonTemplates().active(
                    text = "Deposit",
                    buttonLayout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT,
                    iconViewData = IconViewData.Local(
                        CommonIcon.DEPOSIT_BUTTON,
                        dimensions = IconDimensions(21.0),
                        tint = "#000000",
                    ),
                ).withAction(AccountDetailsV2ClientInput.WalletDepositClicked),
                withdrawalButton = ButtonTemplates().activeInverse(
                    text = "Withdraw",
                    buttonLayout = ButtonLayout.GREEDY_WIDTH_SMALL_HEIGHT,
                    iconViewData = IconViewData.Local(
                        icon = CommonIcon.WITHDRAW_BUTTON,
                        dimensions = IconDimensions(21.0),
                    ),
                    backgroundColor = "#00FFFFFF",
                ).withAction(AccountDetailsV2ClientInput.WalletWithdrawClicked),
            ).toLoadedViewState() as ViewState.Loaded<WalletCardViewData<AccountDetailsV2ClientInput>>
        } else {
            // Unit carries no detail, so a caller cannot tell which non-loaded balance state led
            // here.
            ViewState.Error(Unit)
        }
    }

    /**
     * Returns null rather than an error, so the card still renders without the lifetime section
     * when wager stats are not loaded.
     */
    private fun lifetimeWinAmountViewData(
        wagerStats: LoadedResult<AccountDetailsWagerStats>,
    ): LifetimeWinAmountViewData? {
        return if (wagerStats is LoadedResult.Loaded) {
            // Each amount is formatted once, and the same text feeds the HTML, the markdown and
            // the two plain fields, so all four always agree.
            val totalWin = wagerStats.data.totalAmountWon.formatToCurrency()
            val totalWager = wagerStats.data.totalAmountWagered.formatToCurrency()
            // String.replace swaps every occurrence of the <total-win> and <total-wager> tokens; a
            // template without one of the tokens simply keeps its text for that value.
            LifetimeWinAmountViewData(
                title = "Lifetime win amount".asTextItemViewData(
                    typography = Typography.P3_SemiBold,
                    textColor = "#FFFFFF",
                ),
                lifetimeAmountData = LinkedTextViewData(
                    htmlText = TransactionConstants.LIFETIME_WIN_AMOUNT_VALUE_HTML.replace("<total-win>", totalWin)
                        .replace("<total-wager>", totalWager),
                    mdText = TransactionConstants.LIFETIME_WIN_AMOUNT_MD.replace("<total-win>", totalWin)
                        .replace("<total-wager>", totalWager),
                ),
                totalAmountWonText = totalWin,
                totalAmountWageredText = totalWager,
            )
        } else {
            null
        }
    }
}
