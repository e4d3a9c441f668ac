/*
 * Adapts a TimeoutInteractor to a plain function, so that each TimeoutInputActions it receives
 * goes to itemSelected.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import com.welbezo.shared.timeout.TimeoutInputActions
import com.welbezo.shared.timeout.TimeoutInteractor

class TimeoutItemSelectedCallback(val receiver: TimeoutInteractor): (TimeoutInputActions) -> Unit {
    override fun invoke(p1: TimeoutInputActions) = receiver.itemSelected(p1)
}
