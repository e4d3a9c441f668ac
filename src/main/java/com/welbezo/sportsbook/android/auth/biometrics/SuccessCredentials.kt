/*
 * The BiometricObserver success outcome, holding BiometricCredentials that are destructured into
 * email and password for login.
 */
package com.welbezo.sportsbook.android.auth.biometrics

@JvmInline
internal value class SuccessCredentials(
    val credentials: BiometricCredentials
): BiometricObserver {
    override fun toString(): String = "Success(credentials=$credentials)"
}
