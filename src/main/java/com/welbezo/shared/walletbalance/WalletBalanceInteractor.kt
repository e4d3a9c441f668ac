/*
 * Turns domain wallet balances into display-ready WalletBalanceData, both as a live publisher and
 * as a one-shot suspend fetch. Both paths map the same three domain amounts to currency strings
 * and keep a rounded withdrawal number, and any non-success result becomes LoggedOutNoBalance.
 * refreshWalletBalance only asks the domain layer to retry, and withdrawalInfoDialog supplies
 * fixed explanatory text.
 */
package com.welbezo.shared.walletbalance

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.roundToValidCurrency
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions

import kotlinx.coroutines.flow.map

class WalletBalanceInteractor(
    private val domainActions: WalletBalanceDomainActions,
) : CoreInteractor() {

    /**
     * The publisher lives in coreViewModelScope and holds LoggedOutNoBalance until the first
     * mapped emission arrives.
     */
    val balances: CorePublisher<WalletBalanceData> = domainActions.walletBalance
        .map {
            when (it) {
                is LoadedResult.Loaded -> it.data.run {
                    // The domain's playableBalance is shown as cashBalance, and
                    // rawWithdrawalBalance keeps a rounded number alongside the formatted string
                    // for numeric comparisons.
                    WalletBalanceData.BalanceAvailable(
                        bonusBalance = bonusBalance.formatToCurrency(),
                        cashBalance = playableBalance.formatToCurrency(),
                        withdrawalBalance = withdrawalBalance.formatToCurrency(),
                        rawWithdrawalBalance = withdrawalBalance.roundToValidCurrency()
                    )
                }
                else -> WalletBalanceData.LoggedOutNoBalance
            }
        }
        .toCorePublisher(
            coreViewModelScope,
            WalletBalanceData.LoggedOutNoBalance,
        )

    /**
     * Requests fresh data directly instead of reading the publisher's current value, and returns
     * it only to this caller.
     */
    suspend fun getCurrentWalletBalance(): WalletBalanceData {
        return when (val result = domainActions.requestNewWalletBalanceData()) {
            is DataResult.Success -> result.data.run {
                // Positional arguments follow BalanceAvailable's order: bonus, cash from playable,
                // withdrawal string, then rounded withdrawal.
                WalletBalanceData.BalanceAvailable(
                    bonusBalance.formatToCurrency(),
                    playableBalance.formatToCurrency(),
                    withdrawalBalance.formatToCurrency(),
                    withdrawalBalance.roundToValidCurrency()
                )
            }
            is DataResult.Error -> WalletBalanceData.LoggedOutNoBalance
        }
    }

    /**
     * A getter, so each access builds a new ModalViewData.
     */
    val withdrawalInfoDialog: ModalViewData
        get() = ModalViewData(
            description = "Your withdrawable balance is comprised of funds you've won. " +
                "If you'd like a refund of cash you’ve deposited, get in touch with our support team.",
            title = "What can I withdraw?",
            button = ButtonTemplates().active("Contact support")
        )

    /**
     * Delegates to the domain layer's retry and returns nothing, so callers see any new balance
     * through balances.
     */
    fun refreshWalletBalance() {
        domainActions.retry()
    }

    companion object : CoreInteractorProvider<WalletBalanceInteractor>(WalletBalanceInteractor::class)
}
