/*
 * A BiometricStateMarker that holds a failure text, with data class equality.
 */
package com.welbezo.sportsbook.android.auth.biometrics

internal data class BiometricPromptFailed(val message: String) : BiometricStateMarker
