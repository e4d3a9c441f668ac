/*
 * Error callback for a withdrawal request. It redraws the input screen that was showing, using the
 * error text, and then clears the handler's processing flag.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.core.toLoadedViewState

internal class MakeWithdrawErrorHandler(
    private val data: WithdrawalScreenData,
    private val handler: DefaultWithdrawalActionHandler,
) : suspend (String?) -> Unit {
    override suspend fun invoke(message: String?) {
        // A null message falls back to a generic failure text, so the redrawn screen always
        // carries a message.
        val safeMessage = message
            ?: "This transaction couldn't be completed. Please check the information you entered or try another method."
        when (data) {
            is WithdrawalScreenData.PaperCheckViewData -> {
                val vd = handler.paperCheckProvider(handler.amount, safeMessage)
                handler.viewStateFlow.value = vd.toLoadedViewState()
            }
            is WithdrawalScreenData.WithdrawalAmountViewData -> {
                val vd = handler.amountProvider(handler.amount, safeMessage)
                handler.viewStateFlow.value = vd.toLoadedViewState()
            }
            is WithdrawalScreenData.WithdrawalSelectorViewData -> {
            }
        }
        // Cleared after the view update for every screen type, including the selector, which gets
        // no redraw.
        handler.withdrawalProcessing = false
    }
}
