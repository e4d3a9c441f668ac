/*
 * Declares a suspending re-authentication call that takes an email and a password and returns a
 * LoginAfterPasswordSubmitResponse, or a SubmitPasswordError on failure.
 */
package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.authentication.domain.models.LoginAfterPasswordSubmitResponse
import com.welbezo.shared.authentication.domain.models.SubmitPasswordError
import com.welbezo.shared.core.DataResult

interface ReauthUseCase {
    suspend operator fun invoke(
        email: String,
        password: String,
    ): DataResult<LoginAfterPasswordSubmitResponse, SubmitPasswordError>
}
