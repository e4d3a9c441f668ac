/*
 * Serializable set of screens or steps that a login flow can lead to next.
 */
package com.welbezo.shared.authentication.model

import kotlinx.serialization.Serializable

@Serializable
enum class LoginNavigationDestination {
    MFA,
    HOMEPAGE,
    RETRY,
    ACCOUNT_RECOVERY,
    ENABLE_BIOMETRICS,
    COLLECT_PASSWORD,
}
