/*
 * Asks AuthenticationService for a session-rehydration result, writes the chosen URL into Compose
 * state, and then clears the waiting flag.
 */
package com.welbezo.sportsbook.android.bottomnav.screens

import androidx.compose.runtime.MutableState
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.authentication.model.RehydrationResult

internal suspend fun rehydrateSessionUrlCoroutine(defaultUrl: String, rehydrateSessionUrl: MutableState<String>, isWaitingForServerResponse: MutableState<Boolean>) {
    // Failure falls back to defaultUrl; Success uses the webViewUrl it carries.
    rehydrateSessionUrl.value = when (val result = AuthenticationService.get().getRehydrateSessionToken()) {
        is RehydrationResult.Failure -> defaultUrl
        is RehydrationResult.Success -> result.webViewUrl
    }
    isWaitingForServerResponse.value = false
}
