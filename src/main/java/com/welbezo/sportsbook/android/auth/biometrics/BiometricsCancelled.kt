package com.welbezo.sportsbook.android.auth.biometrics

/**
 * Reason given when the user dismisses the biometric prompt; the prompt may be shown again.
 */
data object BiometricsCancelled : BiometricListener
