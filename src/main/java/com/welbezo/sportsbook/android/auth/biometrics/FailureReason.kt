/*
 * The BiometricObserver failure outcome of credential retrieval, carrying a BiometricListener
 * reason.
 */
package com.welbezo.sportsbook.android.auth.biometrics

@JvmInline
internal value class FailureReason(
    val reason: BiometricListener
): BiometricObserver {
    override fun toString(): String = "Failure(reason=$reason)"
}
