package com.welbezo.sportsbook.android.auth

import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher
import com.welbezo.shared.authentication.BiometricsService
import kotlinx.coroutines.CoroutineScope

/**
 * Wipes the biometric enrollment and stored credentials when the given email or
 * password no longer matches the persisted biometric state.
 */
internal class BiometricsCredentialCheck(
    private val email: String,
    private val password: String,
    private val store: BiometricStateHolder,
    private val biometrics: BiometricsCipher,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Either field differing from the persisted state triggers the wipe; the comparison is exact
     * and case-sensitive.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (store.biometricState.value.email != email || store.biometricState.value.password != password) {
            // Clears the service enrollment first, then the cipher's credentials; nothing happens
            // on a full match.
            BiometricsService.get().clearBiometricsEnrollment()
            biometrics.clearCredentials()
        }
    }
}
