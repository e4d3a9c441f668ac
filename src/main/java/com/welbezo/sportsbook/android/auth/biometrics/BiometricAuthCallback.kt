/*
 * Turns the platform BiometricPrompt callbacks into a single BiometricResult that resumes a
 * waiting coroutine. The prompt ends through an error or a success, and each maps to a result.
 */
package com.welbezo.sportsbook.android.auth.biometrics

import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import androidx.annotation.RequiresApi
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

@RequiresApi(Build.VERSION_CODES.P)
class BiometricAuthCallback(
    private val continuation: CancellableContinuation<BiometricResult>
) : BiometricPrompt.AuthenticationCallback() {

    /**
     * A system cancel gives BiometricToggleResult(false) and a user cancel gives
     * BiometricToggleResult(true). Any other error code gives an ErrorResult carrying the
     * platform's error text.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        continuation.resume(
            value = when (errorCode) {
                BiometricPrompt.BIOMETRIC_ERROR_CANCELED -> BiometricToggleResult(false)
                BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED -> BiometricToggleResult(true)
                else -> ErrorResult(message = errString.toString())
            }
        )
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult
        ) {
        // The continuation is resumed only while it is still active, so a coroutine that was
        // already cancelled is left alone.
        if (continuation.isActive) {
            val cipher = result.cryptoObject?.cipher
            continuation.resume(
                value =  when {
                        // The cipher unlocked by authentication is passed on in a
                        // BiometricCipherHolder. A missing crypto object or cipher gives an
                        // ErrorResult instead.
                        result.cryptoObject==null -> { ErrorResult("Crypto Object missing") }
                        cipher==null -> { ErrorResult("Crypto Object Cypher missing") }
                        else -> { BiometricCipherHolder(cipher) }
                    }
                )
            }
    }

    /**
     * A biometric that does not match is ignored, so the prompt stays open and the coroutine stays
     * suspended.
     */
    override fun onAuthenticationFailed() = Unit
}
