package com.welbezo.sportsbook.android.auth.screens

import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenActions
import com.welbezo.sportsbook.android.auth.utils.AuthPreferencesStore
import com.welbezo.sportsbook.android.auth.utils.ResetSkipCountEdit
import lib.android.paypal.com.magnessdk.filesystem.a

/**
 * onAction fires only after the datastore edit returns, and never if that edit throws.
 */
internal suspend fun clearCredentialsAndAction(
    credManagerDataStore: AuthPreferencesStore,
    onAction: (WelcomeScreenActions) -> Unit,
    event: WelcomeScreenActions,
) {
    a.Q(credManagerDataStore.dataStore, ResetSkipCountEdit(credManagerDataStore, null))
    onAction(event)
}
