package com.welbezo.sportsbook.android.auth.biometrics


/**
 * BiometricListener reason wrapping a CredentialsFailureReason, which toString prints as is.
 */
@JvmInline
internal value class FailedToDecryptFailure(
    val reason: CredentialsFailureReason
): BiometricListener {
    override fun toString(): String = "FailedToDecrypt(reason=$reason)"
}
