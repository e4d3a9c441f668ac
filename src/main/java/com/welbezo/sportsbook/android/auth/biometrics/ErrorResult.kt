/*
 * Carries a failed biometric prompt's message to retrieve and processResult.
 */
package com.welbezo.sportsbook.android.auth.biometrics

class ErrorResult(val message: String) : BiometricResult()
