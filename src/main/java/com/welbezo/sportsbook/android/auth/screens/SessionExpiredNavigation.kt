/*
 * Navigates up only when the session state is Expired. Any other state does nothing.
 */
package com.welbezo.sportsbook.android.auth.screens

import com.welbezo.shared.authentication.model.login.LoginSessionExpired

internal suspend fun sessionExpiredNavigation(
    expired: LoginSessionExpired,
    onNavigateUp: () -> Unit,
) {
    if (expired is LoginSessionExpired.Expired) {
        onNavigateUp()
    }
}
