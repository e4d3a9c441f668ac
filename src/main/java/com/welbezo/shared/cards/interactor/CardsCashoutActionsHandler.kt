/*
 * Sends each cashout screen input to the matching CashoutUserActions call. CashoutBet becomes
 * requestCashout with the request's bet id, selection id and amount. InitializeCashout becomes
 * initiateCashout, and CancelCashout becomes cancelCashout. All three pass the input's analytics
 * data along.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cashout.domain.CashoutUserActions
import com.welbezo.shared.core.cards.ScreenInputAction

class CardsCashoutActionsHandler(
    private val cashoutUserActions: CashoutUserActions,
) {
    operator fun invoke(input: ScreenInputAction.CashoutActions) {
        // apply only makes cashoutUserActions the receiver for the calls below, and its return
        // value is discarded.
        cashoutUserActions.apply {
            when (input) {
                is ScreenInputAction.CashoutActions.CashoutBet -> requestCashout(
                    betId = input.request.betId,
                    selectionId = input.request.selectionId,
                    cashoutAmount = input.request.cashoutAmount,
                    analyticsData = input.analyticsData,
                )

                is ScreenInputAction.CashoutActions.InitializeCashout -> initiateCashout(
                    betId = input.betId,
                    analyticsData = input.analyticsData,
                )

                is ScreenInputAction.CashoutActions.CancelCashout -> cancelCashout(
                    betId = input.betId,
                    analyticsData = input.analyticsData,
                )
            }
        }
    }
}
