/*
 * Refreshes the cached account preferences when authentication reports a signed-in state, acting
 * as a low-priority delegate that ignores every other kind of update.
 */
package com.welbezo.shared.accountpreferences.domain.usecase

import com.welbezo.shared.accountpreferences.domain.AccountPreferencesDataSource
import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdatePriority
import com.welbezo.shared.core.background

internal class AccountPreferenceAuthDelegate(
    private val accountPreferencesDataSource: AccountPreferencesDataSource
): AuthenticationUpdateDelegate {
    override val priority: AuthenticationUpdatePriority = AuthenticationUpdatePriority.LOW

    override fun invoke(update: AuthenticationUpdate) {
        // The refresh runs through background, so invoke returns without waiting for the cache
        // update.
        if (update is AuthenticationUpdate.Authenticated) {
            background {
                accountPreferencesDataSource.updateAccountPreferencesCache()
            }
        }
    }
}
