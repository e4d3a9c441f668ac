/*
 * Turns a call with a deposit method selection action into an itemSelected call on the held
 * deposit method selection interactor.
 */
package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInputAction
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInteractor

class DepositMethodItemSelectHandler(private val receiver: Any) :
    Function1<DepositMethodSelectionInputAction, Unit> {
    /**
     * The receiver must be a DepositMethodSelectionInteractor, or the cast throws
     * ClassCastException on each call.
     */
    override fun invoke(action: DepositMethodSelectionInputAction) {
        (receiver as DepositMethodSelectionInteractor).itemSelected(action)
    }
}
