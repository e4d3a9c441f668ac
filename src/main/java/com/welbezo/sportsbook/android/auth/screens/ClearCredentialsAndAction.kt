/*
 * Resets the stored skip-count preferences, then forwards the event. DataStore edit suspends until
 * the change is persisted, so onAction runs only after the write, and a failed write throws before
 * anything is forwarded.
 */
package com.welbezo.sportsbook.android.auth.screens

import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenActions
import com.welbezo.sportsbook.android.auth.utils.AuthPreferencesStore
import com.welbezo.sportsbook.android.auth.utils.ResetSkipCountEdit
import androidx.datastore.preferences.core.edit

internal suspend fun clearCredentialsAndAction(
    credManagerDataStore: AuthPreferencesStore,
    onAction: (WelcomeScreenActions) -> Unit,
    event: WelcomeScreenActions,
) {
    credManagerDataStore.dataStore.edit(ResetSkipCountEdit(credManagerDataStore))
    onAction(event)
}
