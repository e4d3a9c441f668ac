/*
 * Logs out for UserLimitsViewModel: it emits an empty DataState, logs out, clears loginStore, runs
 * andThen, and then clears the pending-logout flag.
 */
package com.welbezo.sportsbook.android.viewmodels

import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.sportsbook.shared.models.DataState

internal class LogOutCoroutine(
    private val viewModel: UserLimitsViewModel,
    private val andThen: () -> Unit
) {

    suspend fun invoke() {
        viewModel.events.emit(DataState())

        AuthenticationService.get().logOut()

        viewModel.loginStore = null

        andThen()

        // The flag is cleared last, so a throw in any earlier step leaves it true for
        // StartupInitializer to find on the next start.
        viewModel.dataStore.dataStore.updateData {
            it.toMutablePreferences().apply {
                set(PendingLogoutPrefs.PENDING_LOGOUT_KEY, false)
            }
        }
    }
}
