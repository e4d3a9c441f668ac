/*
 * Routes login screen actions. A HandleLoginResult action is handled against the interactor's
 * current view data by a LoginSubmitHandler, and every other action goes straight to onAction. The
 * handler holds the Compose states it was given (skip count, saved flag, auto-filled password,
 * deferred action, credential job) and passes each of them to every LoginSubmitHandler it builds,
 * so those states are shared with the screen that owns them.
 */
package com.welbezo.sportsbook.android.auth.screens

import android.content.Context
import com.welbezo.shared.authenticationV2.login.LoginScreenActions
import com.welbezo.shared.authenticationV2.login.LoginScreenInteractor
import com.welbezo.shared.core.onLoadedViewState
import com.welbezo.sportsbook.android.auth.biometrics.BiometricCredentials
import com.welbezo.sportsbook.android.auth.utils.AuthPreferencesStore
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.credentials.CredentialManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The interactor's [onAction] callback, wrapped to intercept [LoginScreenActions.HandleLoginResult]. */
class LoginScreenActionHandler(
    private val interactor: LoginScreenInteractor,
    private val onAction: (LoginScreenActions) -> Unit,
    private val scope: CoroutineScope,
    private val onUpdateCredentials: ((BiometricCredentials) -> BiometricCredentials) -> Unit,
    private val credManagerDataStore: AuthPreferencesStore,
    private val pwManagerEnabled: Boolean,
    private val credentialManager: CredentialManager,
    private val context: Context,
    private val credSkipCount: MutableIntState,
    private val wereCredentialsSavedPreviously: MutableState<Boolean>,
    private val autoFilledPassword: MutableState<String?>,
    private val deferredLoginAction: MutableState<LoginScreenActions?>,
    private val credentialJob: MutableState<Job?>
) {
    suspend operator fun invoke(actions: LoginScreenActions) {
        if (actions is LoginScreenActions.HandleLoginResult) {
            val vs = interactor.screenViewData.value
            // The view data is read once, when the action arrives. A new LoginSubmitHandler is
            // built for each HandleLoginResult and carries that action together with this
            // handler's onAction.
            vs.onLoadedViewState(
                LoginSubmitHandler(
                    scope,
                    onUpdateCredentials,
                    actions,
                    credManagerDataStore,
                    pwManagerEnabled,
                    credentialManager,
                    context,
                    onAction,
                    credSkipCount,
                    wereCredentialsSavedPreviously,
                    autoFilledPassword,
                    deferredLoginAction,
                    credentialJob
                )
            )
        } else {
            // Any action other than HandleLoginResult is forwarded unchanged.
            onAction(actions)
        }
    }
}
