/*
 * Suspending helper that only clears the credentials held by the given BiometricsCipher.
 */
package com.welbezo.sportsbook.android.launchgate

import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher

suspend fun BiometricAuthCoroutine(
    biometrics: BiometricsCipher,
) {
    biometrics.clearCredentials()
}
