/*
 * Declares the callable contract for building screen data; its defaults make a bare call mean
 * toggle off, no date and not pending.
 */
package com.welbezo.shared.withdrawalCancellationLimits.provider

import com.welbezo.shared.withdrawalCancellationLimits.model.RestrictWithdrawalCancellationViewData

interface WithdrawalCancellationViewDataProvider {
    operator fun invoke(
        restrictionEnabled: Boolean = false,
        date: String? = null,
        isLimitPending: Boolean = false
    ): RestrictWithdrawalCancellationViewData
}
