package com.welbezo.shared.limits.domain.usecase

/**
 * Returns the end date of the session timeout
 *
 */
interface GetSessionTimeoutEndDateUseCase {
    /**
     * Null when there is no end date. The value is a String, not a date type.
     */
    operator fun invoke(): String?
}
