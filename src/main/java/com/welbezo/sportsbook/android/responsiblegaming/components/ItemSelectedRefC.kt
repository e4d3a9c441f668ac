/*
 * Invoking an instance calls the held interactor's itemSelected with the same action, unchanged;
 * the operator form lets callers write ref(action) rather than naming a method.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationInteractor
import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationScreenInputActions

class ItemSelectedRefC(private val interactor: RestrictWithdrawalCancellationInteractor) {
    public operator fun invoke(p0: RestrictWithdrawalCancellationScreenInputActions) {
        interactor.itemSelected(p0)
    }
}
