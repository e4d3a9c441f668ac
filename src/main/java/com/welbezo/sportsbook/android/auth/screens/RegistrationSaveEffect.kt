/*
 * Handles a registration-result event by first copying the entered e-mail and password into the
 * biometric credentials through a transform callback. When registration succeeded and the password
 * manager is enabled, it also offers the credentials to CredentialManager through CredentialSaver,
 * then forwards the event.
 */
package com.welbezo.sportsbook.android.auth.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.credentials.CredentialManager
import com.welbezo.shared.authentication.model.RegistrationResult
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenActions
import com.welbezo.shared.authenticationV2.registration.model.RegistrationScreenViewData
import com.welbezo.sportsbook.android.auth.biometrics.BiometricCredentials
import com.welbezo.sportsbook.android.auth.utils.CredentialSaver

suspend fun registrationSaveEffect(
    onUpdateCredentials: (transform: (BiometricCredentials) -> BiometricCredentials) -> Unit,
    event: RegistrationScreenActions,
    pwManagerEnabled: Boolean,
    credentialManager: CredentialManager,
    context: Context,
    data: RegistrationScreenViewData,
    onAction: (RegistrationScreenActions) -> Unit,
    deferredRegistrationAction: MutableState<RegistrationScreenActions.HandleRegistrationResult?>,
) {
    onUpdateCredentials { credentials ->
        credentials.copy(
            email = data.email.subtitle.text,
            password = data.password.value,
        )
    }

    // The event must be a HandleRegistrationResult, and any other action throws on this cast. A
    // failed result or a disabled password manager skips saving.
    if (
        (event as RegistrationScreenActions.HandleRegistrationResult).result is RegistrationResult.Success &&
        pwManagerEnabled
    ) {
        // The event is parked here while saving runs, and the completion callback clears it back
        // to null.
        deferredRegistrationAction.value = event

        CredentialSaver.saveCredential(
            credentialManager,
            context,
            userName = data.email.subtitle.text,
            password = data.password.value
        ) {
            deferredRegistrationAction.value = null
        }
    }

    // forward the event once the credential step is done
    onAction(event)
}
