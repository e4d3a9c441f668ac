/*
 * Wraps the reason an opt-in attempt failed as one value.
 */
package com.welbezo.shared.promotions.domain.usecase

data class OptInResultFailure(
    val reason: OptInResultFailureReason,
)
