/*
 * Serializable request payload: a token, an oKey, and three string-keyed maps whose values may be
 * null.
 */
package com.welbezo.shared.api.ats.model.kyc.idcomply

import kotlinx.serialization.Serializable

@Serializable
data class IDPVDataRequest(
    val token: String,
    val oKey: String,
    val userFields: Map<String, String?>,
    val customFields: Map<String, String?>,
    val attachments: Map<String, String?>,
)
