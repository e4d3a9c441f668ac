/*
 * A two-value choice between BIOMETRICS and LOGIN_PAGE, carrying no data.
 */
package com.welbezo.shared.authentication.domain.models

enum class AuthenticationSource {
    BIOMETRICS,
    LOGIN_PAGE,
}
