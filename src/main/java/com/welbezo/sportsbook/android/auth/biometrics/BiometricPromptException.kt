/*
 * Wraps a BiometricStateMarker, held as message, in a BiometricStatus subtype.
 */
package com.welbezo.sportsbook.android.auth.biometrics

internal class BiometricPromptException(val message: BiometricStateMarker): BiometricStatus()
