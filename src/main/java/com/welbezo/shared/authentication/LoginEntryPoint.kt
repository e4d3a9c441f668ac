/*
 * Serializable enum naming the two entry points into the login flow.
 */
package com.welbezo.shared.authentication

import kotlinx.serialization.Serializable

@Serializable
enum class LoginEntryPoint {
    WELCOME,
    LOGIN_V2
}
