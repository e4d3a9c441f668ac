/*
 * Request body for MFA verification; all four fields are required and have no defaults.
 */
package com.welbezo.shared.api.ats.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class VerifyMfaRequest(
    val stateCode: String,
    val deviceId: String,
    val mfaFactor: String,
    val tenantFanid: String
)
