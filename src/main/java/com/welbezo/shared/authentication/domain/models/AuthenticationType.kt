/*
 * Marked @Serializable so kotlinx.serialization can encode it, by default as the constant name.
 */
package com.welbezo.shared.authentication.domain.models

import kotlinx.serialization.Serializable

@Serializable
enum class AuthenticationType {
    AUTHENTICATED,
    NOT_AUTHENTICATED,
    UNKNOWN,
}
