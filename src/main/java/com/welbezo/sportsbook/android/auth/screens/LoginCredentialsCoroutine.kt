/*
 * Handles a login result from the login screen. It first copies the entered email and password
 * into the biometric credentials. On success it may offer to save them to the platform credential
 * manager before forwarding the event. The event is cast unconditionally, so it must be a
 * HandleLoginResult. Shared Compose states carry the skip count, the prior-save flag, the
 * autofilled password and the deferred action back to the caller.
 */
package com.welbezo.sportsbook.android.auth.screens

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.credentials.CredentialManager
import com.welbezo.shared.authentication.model.LoginResult
import com.welbezo.shared.authenticationV2.login.LoginScreenActions
import com.welbezo.shared.authenticationV2.login.model.LoginScreenViewData
import com.welbezo.sportsbook.android.auth.biometrics.BiometricCredentials
import com.welbezo.sportsbook.android.auth.utils.AuthPreferencesStore
import com.welbezo.sportsbook.android.auth.utils.CredentialSaver

suspend fun loginCredentialsCoroutine(
    onUpdateCredentials: ((BiometricCredentials) -> BiometricCredentials) -> Unit,
    event: LoginScreenActions,
    credManagerDataStore: AuthPreferencesStore,
    pwManagerEnabled: Boolean,
    viewData: LoginScreenViewData,
    credentialManager: CredentialManager,
    context: Context,
    onAction: (LoginScreenActions) -> Unit,
    credSkipCount: MutableIntState,
    wereCredentialsSavedPreviously: MutableState<Boolean>,
    autoFilledPassword: MutableState<String?>,
    deferredLoginAction: MutableState<LoginScreenActions.HandleLoginResult?>,
) {
    onUpdateCredentials { credentials: BiometricCredentials ->
        credentials.copy(
            email = viewData.userInfo.subtitle.text,
            password = viewData.passwordViewData.value,
        )
    }
    val result = (event as LoginScreenActions.HandleLoginResult).result
    if (result is LoginResult.Success) {
        credSkipCount.intValue = credManagerDataStore.readSkipCount()
        wereCredentialsSavedPreviously.value = credManagerDataStore.readSuccess()
        // Saving is offered only when the password manager is enabled, no earlier save succeeded,
        // the skip count is below two (0 or 1 pass, 2 does not), and the password differs from the
        // autofilled one, so an unchanged autofilled password is never offered again.
        if (pwManagerEnabled &&
            !wereCredentialsSavedPreviously.value &&
            credSkipCount.intValue < 2 &&
            autoFilledPassword.value != viewData.passwordViewData.value
        ) {
            // Holds the event as deferred until onComplete resets it to null. onAction below runs
            // once saveCredential returns either way.
            deferredLoginAction.value = event
            CredentialSaver.saveCredential(
                credentialManager = credentialManager,
                context = context,
                userName = viewData.userInfo.subtitle.text,
                password = viewData.passwordViewData.value,
                onComplete = { deferredLoginAction.value = null },
            )
        }
        onAction(event)
    } else {
        onAction(event)
    }
}
