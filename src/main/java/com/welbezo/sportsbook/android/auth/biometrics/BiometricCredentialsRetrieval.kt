package com.welbezo.sportsbook.android.auth.biometrics

/**
 * The credentials stored behind the biometric prompt, for the biometric login (androidx.work.G.b).
 * A failed or cancelled prompt throws, and the login reports that as its failure.
 */
suspend fun BiometricsCipher.retrieveCredentials(promptData: BiometricPromptData): BiometricCredentials =
    when (val result = retrieve(promptData)) {
        is SuccessCredentials -> result.credentials
        else -> throw BiometricException()
    }
