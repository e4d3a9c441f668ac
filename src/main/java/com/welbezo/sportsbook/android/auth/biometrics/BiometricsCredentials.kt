package com.welbezo.sportsbook.android.auth.biometrics

data class BiometricsCredentials(
  val email: String,
  val password: String,
) {
  companion object {
    /**
     * Shared instance whose email and password are both empty strings.
     */
    val EMPTY: BiometricsCredentials =
      BiometricsCredentials(
        email = "",
        password = "",
      )
  }
}
