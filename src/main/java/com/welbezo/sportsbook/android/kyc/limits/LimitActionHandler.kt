/*
 * Turns limit prompt actions into navigation callbacks supplied by the caller: OpenLimits calls
 * navigateToLimits, OpenSportsbook calls onNavigateUp, and NoAction returns without calling
 * either.
 */
package com.welbezo.sportsbook.android.kyc.limits

import com.welbezo.shared.kyc.limitsprompt.PostRegistrationLimitAction

class LimitActionHandler(
    private val navigateToLimits: () -> Unit,
    private val onNavigateUp: () -> Unit
) : suspend (PostRegistrationLimitAction) -> Unit {
    override suspend fun invoke(action: PostRegistrationLimitAction) {
        when (action) {
            PostRegistrationLimitAction.NoAction -> return
            PostRegistrationLimitAction.OpenLimits -> navigateToLimits.invoke()
            PostRegistrationLimitAction.OpenSportsbook -> onNavigateUp.invoke()
        }
    }
}
