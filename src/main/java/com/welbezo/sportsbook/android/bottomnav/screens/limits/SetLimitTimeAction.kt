/*
 * Passes the time value to the interactor and returns its Boolean result unchanged.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import com.welbezo.shared.limits.SetLimitsInteractor

internal suspend fun setLimitTimeAction(
    interactor: SetLimitsInteractor,
    amount: Int,
): Boolean = interactor.setLimitTime(amount)
