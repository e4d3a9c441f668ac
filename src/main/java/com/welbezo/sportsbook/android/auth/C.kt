package com.welbezo.sportsbook.android.auth

import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher
import com.welbezo.shared.authentication.BiometricsService
import kotlinx.coroutines.CoroutineScope

/**
 * Wipes the biometric enrollment and stored credentials when the given email or
 * password no longer matches the persisted biometric state.
 */
internal class EnrollmentResetCheck(
    private val email: String,
    private val password: String,
    private val store: BiometricStateHolder,
    private val biometrics: BiometricsCipher,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Comparison is exact, so a mismatch in the email or the password alone is enough to wipe
        // everything.
        if (store.biometricState.value.email != email || store.biometricState.value.password != password) {
            // Enrollment is cleared before the cipher's stored credentials; when both fields
            // match, neither is touched.
            BiometricsService.get().clearBiometricsEnrollment()
            biometrics.clearCredentials()
        }
    }
}
