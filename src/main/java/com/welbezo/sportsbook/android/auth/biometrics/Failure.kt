/*
 * Carries the CredentialsFailureReason when a credential load does not succeed.
 */
package com.welbezo.sportsbook.android.auth.biometrics


data class Failure(
  val reason: CredentialsFailureReason,
) : BiometricCallback
