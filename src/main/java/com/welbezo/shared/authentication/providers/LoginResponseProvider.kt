/*
 * Suspending contract that attempts a login with an optional password and MFA code, yielding a
 * LoginResult.
 */
package com.welbezo.shared.authentication.providers

import com.welbezo.shared.authentication.model.LoginResult

interface LoginResponseProvider {
    suspend operator fun invoke(
        password: String?,
        mfaCode: String?,
        mfaGracePeriod: Int? = null
    ): LoginResult
}
