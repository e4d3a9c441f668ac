/*
 * A BiometricPrompter failure wrapping the LoginResult.Failed returned by the biometric login
 * call.
 */
package com.welbezo.sportsbook.android.auth.biometrics

import com.welbezo.shared.authentication.model.LoginResult

@JvmInline
internal value class LoginFailure(
    val failure: LoginResult.Failed
): BiometricPrompter {
    override fun toString(): String = "Failure(failure=$failure)"
}
