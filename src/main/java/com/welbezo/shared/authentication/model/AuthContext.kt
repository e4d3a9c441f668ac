/*
 * Lists the three contexts: LOGIN, REGISTER and MFA.
 */
package com.welbezo.shared.authentication.model

enum class AuthContext {
    LOGIN,
    REGISTER,
    MFA
}
