/*
 * Wraps an untyped receiver as a function over settlement input actions, forwarding each action to
 * the receiver's itemSelected.
 */
package com.welbezo.sportsbook.android.w9.bigwindetailscreen.components

import com.welbezo.shared.w9collection.SportsbookSettlementInteractor
import com.welbezo.shared.w9collection.provider.SportsbookSettlementScreenInputActions

/** Bound reference to [SportsbookSettlementInteractor.itemSelected]. */
class SettlementItemSelectedReference(private val receiver: Any?) : (SportsbookSettlementScreenInputActions) -> Unit {
    /**
     * The cast runs on every call, not at construction, so a receiver that is null or not a
     * SportsbookSettlementInteractor only throws once the first action arrives.
     */
    override fun invoke(p1: SportsbookSettlementScreenInputActions) {
        (receiver as SportsbookSettlementInteractor).itemSelected(p1)
    }
}
