/*
 * Adapts an untyped receiver into a settlement input action callback that hands every action to
 * the receiver's itemSelected.
 */
package com.welbezo.sportsbook.android.w9.bigwindetailscreen.components

import com.welbezo.shared.w9collection.SportsbookSettlementInteractor
import com.welbezo.shared.w9collection.provider.SportsbookSettlementScreenInputActions

/** Bound reference to [SportsbookSettlementInteractor.itemSelected]. */
class SettlementItemSelectedReferenceCopy(private val receiver: Any?) : (SportsbookSettlementScreenInputActions) -> Unit {
    /**
     * The receiver is cast here on each invocation, so a wrong or null receiver is accepted at
     * construction and throws only when an action is delivered.
     */
    override fun invoke(p1: SportsbookSettlementScreenInputActions) {
        (receiver as SportsbookSettlementInteractor).itemSelected(p1)
    }
}
