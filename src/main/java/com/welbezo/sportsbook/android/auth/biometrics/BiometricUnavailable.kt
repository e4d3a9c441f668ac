package com.welbezo.sportsbook.android.auth.biometrics

/**
 * Reported to onFailure when biometric login is not shown, before any prompt is made.
 */
data object BiometricUnavailable : BiometricPrompter
