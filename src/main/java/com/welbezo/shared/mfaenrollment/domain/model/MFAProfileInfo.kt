/*
 * Profile snapshot: optional phone number plus MFA-enabled and default-factor flags.
 */
package com.welbezo.shared.mfaenrollment.domain.model

data class MFAProfileInfo(
    val phoneNumber: String?,
    val isMFAEnabled: Boolean,
    val hasDefaultFactor: Boolean
)
