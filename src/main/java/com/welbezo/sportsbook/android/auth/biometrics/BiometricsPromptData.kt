/*
 * Holds prompt text; subtitle and description are optional and default to null.
 */
package com.welbezo.sportsbook.android.auth.biometrics

data class BiometricPromptData(
  val title: String,
  val subtitle: String? = null,
  val description: String? = null,
  val negativeButtonText: String,
)
