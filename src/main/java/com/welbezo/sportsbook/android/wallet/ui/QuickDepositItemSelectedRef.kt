package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.wallet.quickdeposit.QuickDepositInteractor
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to QuickDepositInteractor.itemSelected, taking one argument.
 */
class QuickDepositItemSelectedRef(
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    QuickDepositInteractor::class.java,
    "itemSelected",
    "itemSelected(Ljava/lang/Object;)V",
    0,
), (QuickDepositScreenInputActions) -> Unit {
    /**
     * Throws ClassCastException if the receiver is not a QuickDepositInteractor.
     */
    override fun invoke(event: QuickDepositScreenInputActions) {
        (receiver as QuickDepositInteractor).itemSelected(event)
    }
}
