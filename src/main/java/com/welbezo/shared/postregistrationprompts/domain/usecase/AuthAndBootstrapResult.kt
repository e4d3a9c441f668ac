package com.welbezo.shared.postregistrationprompts.domain.usecase

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus

/**
 * Pairs an authentication status with a bootstrap outcome. It is visible only within this file.
 */
private data class AuthAndBootstrapResult(
    val auth: AuthenticationStatus,
    val bootstrapResult: Boolean,
)
