/*
 * Adapts a DepositMethodSelectionInteractor into a plain function value. Each
 * DepositMethodSelectionInputAction it is invoked with goes unchanged to the interactor's
 * itemSelected.
 */
package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInputAction
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInteractor

private class ItemSelectedReference(
    private val receiver: DepositMethodSelectionInteractor
    ) : (DepositMethodSelectionInputAction) -> Unit {
    override fun invoke(action: DepositMethodSelectionInputAction) {
        receiver.itemSelected(action)
    }
}
