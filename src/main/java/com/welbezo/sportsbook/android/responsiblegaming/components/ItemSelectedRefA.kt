/*
 * Forwards each input action it is invoked with to the held interactor's itemSelected, so the
 * object can be called like a function.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationInteractor
import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationScreenInputActions

class ItemSelectedRefA(private val interactor: RestrictWithdrawalCancellationInteractor) {
    public operator fun invoke(p0: RestrictWithdrawalCancellationScreenInputActions) {
        interactor.itemSelected(p0)
    }
}
