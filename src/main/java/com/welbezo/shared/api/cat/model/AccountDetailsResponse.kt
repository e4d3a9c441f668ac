package com.welbezo.shared.api.cat.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent JSON keys decode as null, meaning unknown, not false.
 */
@Serializable
data class AccountDetailsResponse(
    val phone: PhoneNumber? = null,
    /**
     * Indicates if MFA is required at login for the account.
     */
    @SerialName("require_login_2fa") val mfaEnabled: Boolean? = null,
    /**
     * Indicates if account has a default MFA type configured.
     */
    @SerialName("login_factor_default_exists") val hasDefaultFactor: Boolean? = null,
)
