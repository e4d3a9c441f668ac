/*
 * Turns a stored receiver into a plain function of WhatIsFanCashClientInput, and hands each call
 * on to the interactor's itemSelected.
 */
package com.welbezo.sportsbook.android.fancash

import com.welbezo.shared.fancash.whatIsFanCash.WhatIsFanCashClientInput
import com.welbezo.shared.fancash.whatIsFanCash.WhatIsFanCashInteractor

/** Bound reference to [WhatIsFanCashInteractor.itemSelected]. */
class ItemSelectedReference(private val receiver: Any?) : (WhatIsFanCashClientInput) -> Unit {

    /**
     * The cast runs on every call, so a receiver that is not a WhatIsFanCashInteractor fails at
     * invoke time rather than at construction.
     */
    override fun invoke(p0: WhatIsFanCashClientInput) {
        (receiver as WhatIsFanCashInteractor).itemSelected(p0)
    }
}
