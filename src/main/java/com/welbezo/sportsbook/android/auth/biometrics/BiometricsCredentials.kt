/*
 * Pairs an email with a password, and EMPTY is a shared instance with both blank.
 */
package com.welbezo.sportsbook.android.auth.biometrics

data class BiometricCredentials(
  val email: String,
  val password: String,
) {
  companion object {
    val EMPTY: BiometricCredentials =
      BiometricCredentials(
        email = "",
        password = "",
      )
  }
}
