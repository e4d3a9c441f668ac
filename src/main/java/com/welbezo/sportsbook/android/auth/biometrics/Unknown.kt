/*
 * Failure reason that wraps any Throwable caught while loading credentials.
 */
package com.welbezo.sportsbook.android.auth.biometrics


internal data class Unknown(
  val exception: Throwable,
) : CredentialsFailureReason()
