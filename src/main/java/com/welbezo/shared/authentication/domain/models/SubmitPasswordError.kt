/*
 * Enumerates the kinds of password submission failure, with UNKNOWN as the last constant.
 */
package com.welbezo.shared.authentication.domain.models

enum class SubmitPasswordError {
    UNAUTHORIZED,
    UNAUTHORIZED_RECOVERY,
    MISMATCH,
    PASSWORD_STRENGTH,
    UNKNOWN;
}
