/*
 * Decides what submitting the withdrawal screen does, based on the screen data shown. Selector
 * data does nothing, paper-check data withdraws, and amount data withdraws unless the method is a
 * paper check.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.WalletMethod

private suspend fun DefaultWithdrawalActionHandler.handleWithdrawalScreenData(data: WithdrawalScreenData, method: WalletMethod, input: WithdrawalScreenInputActions) {
    when (data) {
        is WithdrawalScreenData.WithdrawalAmountViewData -> {
            when (method.type) {
                // For paper checks, the amount screen is followed by a paper-check screen built
                // for the current amount, rather than withdrawing.
                PaymentMethodType.PAPERCHECK -> {
                    val result = paperCheckProvider.invoke(amount)
                    viewStateFlow.value = result.toLoadedViewState()
                }
                else -> makeWithdraw(data, method, input)
            }
        }
        is WithdrawalScreenData.PaperCheckViewData -> makeWithdraw(data, method, input)
        is WithdrawalScreenData.WithdrawalSelectorViewData -> {
        }
    }
}
