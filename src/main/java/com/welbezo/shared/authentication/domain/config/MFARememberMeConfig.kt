/*
 * Remember-me settings for MFA, keyed by the property names themselves; every field has a default,
 * so an empty object decodes to disabled, unchecked and 14 days.
 */
package com.welbezo.shared.authentication.domain.config

import kotlinx.serialization.Serializable

@Serializable
data class MFARememberMeConfig(
    val enabled: Boolean = false,
    val checkBoxDefault: Boolean = false,
    val checkboxText: String = "Remember me for 14 days",
    val periodDays: Int = 14,
)
