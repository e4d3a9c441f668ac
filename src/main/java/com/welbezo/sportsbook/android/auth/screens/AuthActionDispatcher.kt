/*
 * Routes welcome screen actions: NoAction is dropped, registration and login first reset the
 * stored skip-count preferences, and every other action goes straight to onAction.
 */
package com.welbezo.sportsbook.android.auth.screens

import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenActions
import com.welbezo.sportsbook.android.auth.utils.AuthPreferencesStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun authActionDispatcher(
    actions: WelcomeScreenActions,
    onAction: (WelcomeScreenActions) -> Unit,
    scope: CoroutineScope,
    credManagerDataStore: AuthPreferencesStore,
) = when (actions) {
    WelcomeScreenActions.Close,
    WelcomeScreenActions.GoToCloudflarePage,
    WelcomeScreenActions.GoToMFA,
        -> onAction(actions)
    // These actions are launched, not awaited. The caller receives them only after the edit
    // finishes, which is after this call has returned.
    WelcomeScreenActions.GoToRegistrationScreen,
    is WelcomeScreenActions.GoToLoginScreen,
        -> scope.launch { clearCredentialsAndAction(credManagerDataStore, onAction, actions) }
    WelcomeScreenActions.GoToChooseYourOwnOfferScreen -> onAction(actions)
    WelcomeScreenActions.NoAction -> Unit
}
