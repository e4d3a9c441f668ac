/*
 * Logs in with credentials recovered through biometrics. It first checks that biometric login is
 * shown, then retrieves the stored credentials through the cipher, then sends them to the
 * biometrics service. Failures go to onFailure wrapped in a BiometricPrompter type, and a
 * successful login goes to onLoginSuccess.
 */
package com.welbezo.sportsbook.android.auth.biometrics

import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.authentication.BiometricsService
import com.welbezo.shared.authentication.model.LoginResult
import com.welbezo.sportsbook.android.auth.LoginSuccessDestination

internal suspend fun BiometricLoginCoroutine(
    auth: AuthenticationService,
    biometrics: BiometricsCipher,
    promptData: BiometricPromptData,
    onFailure: (BiometricPrompter) -> Unit,
    onLoading: () -> Unit,
    biometricsService: BiometricsService,
    onLoginSuccess: suspend (LoginSuccessDestination) -> Unit
) {
    // When biometric login is not shown, it fails at once with BiometricUnavailable and nothing is
    // retrieved.
    if (!auth.isBiometricsLoginShown) {
        return onFailure(BiometricUnavailable)
    }

    // A failed retrieval has its BiometricListener reason wrapped in a BiometricsFailure.
    when (val retrieveResult = biometrics.retrieve(promptData)) {
        is FailureReason -> return onFailure(BiometricsFailure(retrieveResult.reason))
        is SuccessCredentials -> {
            // onLoading runs only once credentials are recovered, just before the login request.
            onLoading()
            val (email, password) = retrieveResult.credentials

            val result: LoginResult = biometricsService.loginWithBiometrics(email, password)

            when(result) {
                is LoginResult.Failed -> { onFailure(LoginFailure(result)) }
                is LoginResult.FailedWithErrorViewData -> onFailure(LoginErrorViewFailure(result))
                is LoginResult.Success -> onLoginSuccess(LoginSuccessDestination(result.navigation, false))
            }
        }
    }
}
