package com.welbezo.shared.authentication.domain.usecase

import kotlinx.datetime.Instant

/** The reason and details of a failed login
 */
public data class LoginResultFailure(
    public val reason: LoginResultFailureReason,
    public val exclusionEndDate: Instant? = null,
    public val errorString: String? = null,
    public val duplicateMaskedEmail: String? = null,
)
