package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.authentication.domain.models.AuthenticationDomainErrors
import com.welbezo.shared.authentication.domain.models.SubmitEmailResponse
import com.welbezo.shared.core.DataResult

/**
 * Declares a suspending call that takes an email and returns a SubmitEmailResponse; the failure
 * side is a nullable CloudflareError, so it can arrive without a value.
 */
interface SubmitEmailUseCase {
    suspend operator fun invoke(
        email: String,
    ): DataResult<SubmitEmailResponse, AuthenticationDomainErrors.CloudflareError?>
}
