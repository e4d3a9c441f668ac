/*
 * Wraps an untyped receiver as a callback that forwards each deposit input action to it.
 */
package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountInteractor
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenInputActions

class ItemSelectedAdapter(private val receiver: Any) :
    Function1<DepositAmountScreenInputActions, Unit> {
    /**
     * Any receiver that is not a DepositAmountInteractor makes every call throw
     * ClassCastException.
     */
    override fun invoke(p1: DepositAmountScreenInputActions) =
        (receiver as DepositAmountInteractor).itemSelected(p1)
}
