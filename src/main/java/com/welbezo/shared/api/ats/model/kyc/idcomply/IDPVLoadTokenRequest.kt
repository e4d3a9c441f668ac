/*
 * Serializable request payload carrying only a user id string.
 */
package com.welbezo.shared.api.ats.model.kyc.idcomply

import kotlinx.serialization.Serializable

@Serializable
data class IDPVLoadTokenRequest(
    val userId: String,
)
