/*
 * Submits a limit action by delegating straight to performLimitAction and returning whatever that
 * call returns.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import com.welbezo.shared.limits.EditLimitsInteractor
import com.welbezo.shared.limits.model.LimitActionViewData

internal suspend fun submitLimitAction(
    interactor: EditLimitsInteractor,
    action: LimitActionViewData
) = performLimitAction(interactor, action)
