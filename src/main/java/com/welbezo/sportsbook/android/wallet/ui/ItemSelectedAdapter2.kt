/*
 * Adapts a DepositMethodSelectionInteractor into a plain function value, so each invoke forwards
 * the chosen input action to interactor.itemSelected.
 */
package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInputAction
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInteractor

class ItemSelectedAdapter2(private val interactor: DepositMethodSelectionInteractor) :
    ((DepositMethodSelectionInputAction) -> Unit) {
    override fun invoke(p0: DepositMethodSelectionInputAction) = interactor.itemSelected(p0)

}
