/*
 * Turns a call with a deposit method selection action into an itemSelected call on the held
 * deposit method selection interactor.
 */
package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInputAction
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInteractor

class DepositMethodItemClickHandler(private val receiver: Any) :
    Function1<DepositMethodSelectionInputAction, Unit> {
    /**
     * The receiver must be a DepositMethodSelectionInteractor, or the cast throws
     * ClassCastException.
     */
    override fun invoke(p1: DepositMethodSelectionInputAction) {
        (receiver as DepositMethodSelectionInteractor).itemSelected(p1)
    }
}
