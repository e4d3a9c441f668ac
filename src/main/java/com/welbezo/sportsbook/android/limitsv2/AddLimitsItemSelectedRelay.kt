/*
 * Callback object that passes each AddLimitsInputActions value unchanged to the interactor's
 * itemSelected, so it fits any (AddLimitsInputActions) -> Unit parameter.
 */
package com.welbezo.sportsbook.android.limitsv2

import com.welbezo.shared.limitsV2.AddLimitsInputActions
import com.welbezo.shared.limitsV2.AddLimitsInteractor

class AddLimitsItemSelectedRelay(
    private val interactor: AddLimitsInteractor
) : (AddLimitsInputActions) -> Unit {
    override fun invoke(input: AddLimitsInputActions) = interactor.itemSelected(input)
}
