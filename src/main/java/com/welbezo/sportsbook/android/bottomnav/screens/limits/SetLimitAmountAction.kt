/*
 * Passes the amount to the interactor and returns its Boolean result unchanged.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import com.welbezo.shared.limits.SetLimitsInteractor

internal suspend fun setLimitAmountAction(
    interactor: SetLimitsInteractor,
    amount: Float,
): Boolean = interactor.setLimitAmount(amount)
