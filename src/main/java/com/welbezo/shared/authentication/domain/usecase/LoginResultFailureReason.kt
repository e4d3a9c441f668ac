package com.welbezo.shared.authentication.domain.usecase

/** The reason for a failed login
 */
public enum class LoginResultFailureReason {
    /**
     * Adding a constant breaks every exhaustive when over this enum until it handles the new case.
     */
    TIMEOUT,
    EXCLUSION,
    STATE_EXCLUSION,
    SUSPENDED,
    CLOSED,
    LIMIT_REACHED,
    STATE_SOFT_LAUNCH,
    UNAUTHORIZED,
    DUPLICATE_ACCOUNT,

    UNKNOWN
}
