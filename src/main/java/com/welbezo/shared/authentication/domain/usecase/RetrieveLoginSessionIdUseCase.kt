package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.authentication.domain.models.AuthInitializationType
import com.welbezo.shared.authentication.domain.models.AuthenticationDomainErrors
import com.welbezo.shared.core.DataResult

/**
 * Declares a suspending call that maps an email and an AuthInitializationType to a session id
 * string; the error side is a nullable CloudflareError, so a failure may carry no detail.
 */
interface RetrieveLoginSessionIdUseCase {
    suspend operator fun invoke(
        email: String,
        type: AuthInitializationType,
    ): DataResult<String, AuthenticationDomainErrors.CloudflareError?>
}
