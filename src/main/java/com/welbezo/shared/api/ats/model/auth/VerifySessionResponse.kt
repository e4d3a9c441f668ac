/*
 * Maps the session-check JSON keys active and closed to clearer property names; all three keys are
 * required since none has a default.
 */
package com.welbezo.shared.api.ats.model.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifySessionResponse(
    @SerialName("email") val email: String,
    @SerialName("active") val isSessionActive: Boolean,
    @SerialName("closed") val isAccountDeactivated: Boolean,
)
