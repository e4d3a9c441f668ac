/*
 * Turns a one-argument callback into a deposit interactor input, choosing the input type by a
 * fixed kind code.
 */
package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountInteractor
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenInputActions

// kind selects the event: 0 = web view message, 1 = Trustly return, otherwise Trustly cancel
class InteractorEventHandler(
    private val interactor: DepositAmountInteractor,
    private val kind: Int
) : Function1<Any, Unit> {
    /**
     * p1 must match kind: a String for 0 and a Map otherwise, or the cast throws. The Map casts
     * are unchecked, so wrong key or value types only fail later.
     */
    override fun invoke(p1: Any) = when (kind) {
        0 -> interactor.itemSelected(
            DepositAmountScreenInputActions.WebViewEvent(p1 as String)
        )

        1 -> interactor.itemSelected(
            DepositAmountScreenInputActions.OnTrustlyReturn(p1 as Map<String, String>)
        )

        else -> interactor.itemSelected(
            DepositAmountScreenInputActions.OnTrustlyCanceled(p1 as Map<String, String>)
        )
    }
}
