package com.welbezo.shared.notifications.domain.data.model

/**
 * Security page settings that open a modal of their own.
 */
enum class SecuritySettingId {
    BIOMETRICS,
    MFA_ENROLLMENT,
}
