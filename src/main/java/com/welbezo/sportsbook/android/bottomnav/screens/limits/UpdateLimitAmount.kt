package com.welbezo.sportsbook.android.bottomnav.screens.limits

import com.welbezo.shared.limits.EditLimitsInteractor

// The update runs only when the returned block is invoked
fun updateLimitAmount(interactor: EditLimitsInteractor, amount: Float): suspend () -> Boolean =
    { interactor.updateLimitAmount(amount) }
