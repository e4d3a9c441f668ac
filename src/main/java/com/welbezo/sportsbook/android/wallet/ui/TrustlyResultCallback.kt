/*
 * Turns a map of parameters into a Trustly input action on the quick deposit interactor: a return
 * when type is 0, and a cancel for any other type.
 */
package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.wallet.quickdeposit.QuickDepositInteractor
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions

class TrustlyResultCallback(private val interactor: QuickDepositInteractor, private val type: Int) :
    (Map<String, String>) -> Unit {
    override fun invoke(params: Map<String, String>) {
        // Any value other than 0, such as 1 or -1, counts as a cancel.
        when (type) {
            0 -> interactor.itemSelected(QuickDepositScreenInputActions.OnTrustlyReturn(params))
            else -> interactor.itemSelected(QuickDepositScreenInputActions.OnTrustlyCanceled(params))
        }
    }
}
