/*
 * Adapts an untyped receiver into a quick-deposit action callback that forwards each event to the
 * receiver's itemSelected.
 */
package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.wallet.quickdeposit.QuickDepositInteractor
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions

class QuickDepositItemSelectedRef(
    private val receiver: Any,
) : (QuickDepositScreenInputActions) -> Unit {
    /**
     * The cast throws ClassCastException when the receiver is not a QuickDepositInteractor.
     */
    override fun invoke(event: QuickDepositScreenInputActions) {
        (receiver as QuickDepositInteractor).itemSelected(event)
    }
}
