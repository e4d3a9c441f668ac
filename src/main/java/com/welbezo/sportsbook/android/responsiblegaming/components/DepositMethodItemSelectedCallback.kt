/*
 * Wraps a receiver of unchecked type as a function over screen input actions, forwarding each
 * action to itemSelected.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import com.welbezo.shared.depositlimits.DepositMethodLimitScreenInputActions
import com.welbezo.shared.depositlimits.RestrictDepositMethodsInteractor

class DepositMethodItemSelectedCallback(private val receiver: Any) : (DepositMethodLimitScreenInputActions) -> Unit {
    /**
     * The cast runs on every call, so a wrong receiver type throws ClassCastException only when
     * invoked.
     */
    override fun invoke(event: DepositMethodLimitScreenInputActions) = (receiver as RestrictDepositMethodsInteractor).itemSelected(event)
}
