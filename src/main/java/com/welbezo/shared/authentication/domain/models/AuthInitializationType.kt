/*
 * A two-value choice between LOGIN and REGISTRATION, carrying no data.
 */
package com.welbezo.shared.authentication.domain.models

enum class AuthInitializationType {
    LOGIN,
    REGISTRATION
}
