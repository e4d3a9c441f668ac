/*
 * Adapts a RefundsInteractor into a function value: each RefundsInputActions passed to invoke is
 * forwarded unchanged to itemSelected.
 */
package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.wallet.refunds.RefundsInputActions
import com.welbezo.shared.wallet.refunds.RefundsInteractor
import kotlin.jvm.functions.Function1

private class RefundsItemSelectedRef(
    private val `receiver`: RefundsInteractor,
) : Function1<RefundsInputActions, Unit> {
    override fun invoke(p0: RefundsInputActions) {
        receiver.itemSelected(p0)
    }
}
