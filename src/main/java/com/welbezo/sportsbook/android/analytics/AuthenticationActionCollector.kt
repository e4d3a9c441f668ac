package com.welbezo.sportsbook.android.analytics

import com.welbezo.shared.authentication.AuthenticationAction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles login actions by storing the user id and, for existing accounts, starting an auth sync.
 */
class AuthenticationActionCollector(
    private val owner: ExtremePushAnalytics,
) : FlowCollector<AuthenticationAction> {
    override suspend fun emit(value: AuthenticationAction) {
        when (value) {
            AuthenticationAction.NoAction -> Unit
            is AuthenticationAction.UserLoggedIn -> {
                // User association runs only while the push connector is running. A missing
                // username is stored as an empty string.
                ie.imobile.extremepush.e.j?.setUser(value.info.username ?: "")
                // Newly created accounts skip the auth sync here.
                if (!value.info.createdAccount) {
                    owner.triggerAuthSync()
                }
            }
            is AuthenticationAction.UserLoggedOut -> Unit
        }
    }
}
