/*
 * Serializable destinations a registration flow can go to next, carried as RegistrationResult's
 * navigation.
 */
package com.welbezo.shared.authentication.model

import kotlinx.serialization.Serializable

@Serializable
enum class RegistrationNavigationDestination {
    ENABLE_BIOMETRICS,
    RETRY,
    ACCOUNT_CREATED,
    ACCOUNT_CREATED_LOGIN_NEEDED,
    ACCOUNT_CREATED_LOGIN_ERROR_VIEW_DATA,
}
