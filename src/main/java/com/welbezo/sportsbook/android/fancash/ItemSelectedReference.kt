package com.welbezo.sportsbook.android.fancash

import com.welbezo.shared.fancash.whatIsFanCash.WhatIsFanCashClientInput
import com.welbezo.shared.fancash.whatIsFanCash.WhatIsFanCashInteractor
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [WhatIsFanCashInteractor.itemSelected]. */
class ItemSelectedReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    WhatIsFanCashInteractor::class.java,
    "itemSelected",
    "itemSelected(Ljava/lang/Object;)V",
    0
), (WhatIsFanCashClientInput) -> Unit {

    /**
     * The receiver is cast on every call. A receiver that is not a WhatIsFanCashInteractor fails
     * here with ClassCastException, not when the reference is built.
     */
    override fun invoke(p0: WhatIsFanCashClientInput) {
        (receiver as WhatIsFanCashInteractor).itemSelected(p0)
    }
}
