/*
 * Passes every action given to invoke straight to itemSelected on the interactor it holds; nothing
 * is filtered, changed or returned to the caller.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationInteractor
import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationScreenInputActions

class ItemSelectedRefB(private val interactor: RestrictWithdrawalCancellationInteractor) {
    public operator fun invoke(p0: RestrictWithdrawalCancellationScreenInputActions) {
        interactor.itemSelected(p0)
    }
}
