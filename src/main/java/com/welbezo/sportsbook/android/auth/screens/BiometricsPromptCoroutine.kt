/*
 * Runs the biometric encryption prompt for the given credentials and decides from the returned
 * state whether to finish the flow. A BiometricEnabledState whose enabled flag is false increments
 * the caller's attempt counter and skips onFinish, so the caller can observe the new count. An
 * exception state is only logged. A disabled state reports enrollment to the service. Both of
 * these then finish.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.runtime.MutableState
import com.welbezo.shared.authentication.BiometricsService
import com.welbezo.sportsbook.android.auth.biometrics.BiometricCredentials
import com.welbezo.sportsbook.android.auth.biometrics.BiometricDisabledState
import com.welbezo.sportsbook.android.auth.biometrics.BiometricEnabledState
import com.welbezo.sportsbook.android.auth.biometrics.BiometricPromptData
import com.welbezo.sportsbook.android.auth.biometrics.BiometricPromptException
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher
import timber.log.Timber

suspend fun biometricsPromptCoroutine(
    biometrics: BiometricsCipher,
    biometricsCredentials: BiometricCredentials,
    promptData: BiometricPromptData,
    biometricsService: BiometricsService,
    onFinish: () -> Unit,
    attempt: MutableState<Int>,
) {
    val state = biometrics.encrypt(
        biometricsCredentials,
        promptData
    )
    Timber.tag("BioMetricsPromptScreen")
    // Starts out true; only the not-enabled branch clears it, so every other outcome reaches
    // onFinish.
    var readyToFinish = true
    when (state) {
        is BiometricPromptException -> {
            Timber.d("Biometrics Failure: ${state.message}")
        }

        is BiometricEnabledState -> {
            Timber.d("Biometrics Cancelled")
            if (!state.enabled) {
                attempt.value++
                readyToFinish = false
            }
        }

        is BiometricDisabledState -> {
            Timber.d("Biometrics enrolled")
            biometricsService.biometricsEnrolled()
        }
    }
    if (readyToFinish) onFinish()
}
