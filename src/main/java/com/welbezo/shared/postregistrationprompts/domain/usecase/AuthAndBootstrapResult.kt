package com.welbezo.shared.postregistrationprompts.domain.usecase

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus

/**
 * Pairs an authentication status with a bootstrap outcome. It is visible only within this module.
 */
internal data class AuthAndBootstrapResult(
    val auth: AuthenticationStatus,
    val bootstrapResult: Boolean,
)
