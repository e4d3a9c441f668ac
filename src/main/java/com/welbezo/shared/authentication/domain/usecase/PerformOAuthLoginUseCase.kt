/*
 * Declares a suspending call that turns a code, an optional state and a registering flag into
 * LoginResult or LoginResultFailure.
 */
package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.core.DataResult

interface PerformOAuthLoginUseCase {
    suspend operator fun invoke(code: String, state: String? = null, isRegistering: Boolean = false): DataResult<LoginResult, LoginResultFailure>
}
