/*
 * Successful BiometricCallback that carries the loaded email and password credentials.
 */
package com.welbezo.sportsbook.android.auth.biometrics

data class Success(
  val credentials: BiometricCredentials,
) : BiometricCallback
