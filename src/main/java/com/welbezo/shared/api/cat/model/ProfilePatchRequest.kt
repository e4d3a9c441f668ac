/*
 * Serializes enableMFA and nullable factor under the keys require_login_2fa and
 * set_login_factor_default.
 */
package com.welbezo.shared.api.cat.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfilePatchRequest(
    @SerialName("require_login_2fa") val enableMFA: Boolean,
    @SerialName("set_login_factor_default") val factor: String?
)
