/*
 * A function object over an EditLimitsV2Interactor: invoking it with an action simply calls
 * itemSelected with that action.
 */
package com.welbezo.sportsbook.android.limitsv2

import com.welbezo.shared.limitsV2.EditLimitsInputActions
import com.welbezo.shared.limitsV2.EditLimitsV2Interactor

class ItemSelectedReceiver(private val receiver: EditLimitsV2Interactor): (EditLimitsInputActions) -> Unit{
    override fun invoke(action: EditLimitsInputActions) {
        receiver.itemSelected(action)
    }
}
