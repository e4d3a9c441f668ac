package com.welbezo.sportsbook.android

import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.core.auth.LogoutCause
import com.welbezo.shared.keepalive.domain.data.models.KeepAliveUpdate
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

// Handles each keep-alive update for the application: an update that carries a logout cause ends
// the session that is still held.
internal class KeepAliveHandler(
    private val application: WelbeZoApplication,
    private val authService: AuthenticationService,
) : FlowCollector<KeepAliveUpdate> {

    override suspend fun emit(value: KeepAliveUpdate) {
        Timber.d("Keep alive update for ${application.packageName}: $value")
        // NONE and ERROR leave the user logged in; the next keep-alive tries again.
        if (value.logoutCause != LogoutCause.NONE && value.logoutCause != LogoutCause.ERROR && authService.isUserLoggedIn) {
            authService.logOut()
        }
    }
}
