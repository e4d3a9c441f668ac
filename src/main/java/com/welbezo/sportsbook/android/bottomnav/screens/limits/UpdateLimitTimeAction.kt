/*
 * Passes the amount to the interactor's updateLimitTime and returns its result.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import com.welbezo.shared.limits.EditLimitsInteractor

internal suspend fun updateLimitTimeAction(
    interactor: EditLimitsInteractor,
    amount: Int
) = interactor.updateLimitTime(amount)
