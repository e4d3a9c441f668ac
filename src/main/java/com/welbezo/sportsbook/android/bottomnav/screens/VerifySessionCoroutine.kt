/*
 * Verifies the session through AuthenticationService and reports the outcome to the caller through
 * onEvent.
 */
package com.welbezo.sportsbook.android.bottomnav.screens

import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.authentication.SessionVerificationAction

internal suspend fun verifySessionCoroutine(onEvent: (ScreenMarker)->Unit) {
    when (AuthenticationService.get().verifySession()) {
        // Logged-out and deactivated accounts both report SessionEnded, while an email change and
        // no action both report SessionChanged.
        SessionVerificationAction.UserLoggedOut, SessionVerificationAction.AccountDeactivated -> {
            onEvent(SessionEnded)
        }
        SessionVerificationAction.EmailChanged, SessionVerificationAction.NoAction ->
            onEvent(SessionChanged)
    }
}
