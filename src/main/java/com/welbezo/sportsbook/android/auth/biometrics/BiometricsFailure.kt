/*
 * A BiometricPrompter failure wrapping a BiometricListener reason, printed as
 * Biometrics(failure=Failure(reason=...)).
 */
package com.welbezo.sportsbook.android.auth.biometrics

@JvmInline
internal value class BiometricsFailure(
    val failure: BiometricListener
): BiometricPrompter {
    override fun toString(): String = "Biometrics(failure=Failure(reason=$failure))"
}
