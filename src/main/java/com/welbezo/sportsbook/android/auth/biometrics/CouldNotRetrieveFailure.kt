/*
 * A BiometricListener reason carrying a text message, which toString prints inside
 * CouldNotRetrieve(...).
 */
package com.welbezo.sportsbook.android.auth.biometrics

@JvmInline
internal value class CouldNotRetrieveFailure(
    val message: String
): BiometricListener {
    override fun toString(): String = "CouldNotRetrieve(message=$message)"
}
