/*
 * Describes a password reset request body for kotlinx serialization, visible only inside its
 * module.
 */
package com.welbezo.shared.api.ats.model.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PasswordResetRequest(
    @SerialName("userEmail") val email: String,
    val lastFourSSN: String,
    val dob: String,
    @SerialName("loginAttemptId") val loginSessionId: String,
    val akamaiHeader: String,
    @SerialName("xfrgSS") val xFrgSS: String,
    @SerialName("xfrgSI") val xFrgSI: String,
)
