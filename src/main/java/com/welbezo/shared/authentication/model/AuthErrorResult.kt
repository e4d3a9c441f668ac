/*
 * Lists the two authentication error results: NONE and OUT_OF_COUNTRY.
 */
package com.welbezo.shared.authentication.model

enum class AuthErrorResult {
    NONE,
    OUT_OF_COUNTRY
}
