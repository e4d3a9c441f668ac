/*
 * Suspending effect handler that turns each AddLimitsActions.Close action into a call of the
 * supplied onBack callback.
 */
package com.welbezo.sportsbook.android.limitsv2

import com.welbezo.shared.limitsV2.AddLimitsActions

class AddLimitsCloseEffect(
    private val onBack: () -> Unit
) : suspend (AddLimitsActions) -> Unit {
    override suspend fun invoke(actions: AddLimitsActions) {
        when (actions) {
            AddLimitsActions.Close -> onBack()
        }
    }
}
