/*
 * Serializable response carrying an API key string and a provider name.
 */
package com.welbezo.shared.api.ats.model.kyc

import kotlinx.serialization.Serializable

@Serializable
data class DocVApiParamsResponse(
    val apiKey: String,
    val provider: String
)
