/*
 * A BiometricPrompter failure carrying the LoginResult.FailedWithErrorViewData that the biometric
 * login call returned.
 */
package com.welbezo.sportsbook.android.auth.biometrics

import com.welbezo.shared.authentication.model.LoginResult

@JvmInline
internal value class LoginErrorViewFailure(
    val failure: LoginResult.FailedWithErrorViewData
): BiometricPrompter {
    override fun toString(): String = "FailedWithErrorViewData(failure=$failure)"
}
