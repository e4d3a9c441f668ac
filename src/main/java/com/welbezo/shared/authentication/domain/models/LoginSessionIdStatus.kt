/*
 * Names the three states a login session id can be in.
 */
package com.welbezo.shared.authentication.domain.models

enum class LoginSessionIdStatus {
    VALID,
    INVALID,
    EXPIRED
}
