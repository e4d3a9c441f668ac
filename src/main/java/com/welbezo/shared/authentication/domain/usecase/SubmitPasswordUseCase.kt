package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.authentication.domain.models.LoginAfterPasswordSubmitResponse
import com.welbezo.shared.authentication.domain.models.SubmitPasswordError
import com.welbezo.shared.core.DataResult

/**
 * Unlike ReauthUseCase, no email is taken here, and the password itself may be null.
 */
interface SubmitPasswordUseCase {
    /**
     * Submits the users password
     *
     * @param password The users password
     * @param mfaCode The users entered MFA code - optional
     * @param gracePeriod the grace period for the mfa code - optional
     *
     * @return [DataResult] describing the result of the submission
     */
    suspend operator fun invoke(
        password: String?,
        mfaCode: String? = null,
        gracePeriod: Int? = null,
    ): DataResult<LoginAfterPasswordSubmitResponse, SubmitPasswordError?>
}
