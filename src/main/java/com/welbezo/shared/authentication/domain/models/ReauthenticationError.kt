/*
 * The three kinds of reauthentication failure: unauthorized, mismatch or unknown.
 */
package com.welbezo.shared.authentication.domain.models

enum class ReauthenticationError {
    UNAUTHORIZED,
    MISMATCH,
    UNKNOWN
}
