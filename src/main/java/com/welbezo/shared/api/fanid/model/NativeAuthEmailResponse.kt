/*
 * Serializable response that maps snake_case wire keys onto shorter property names; only
 * authFactor and emailHash are required.
 */
package com.welbezo.shared.api.fanid.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with null defaults may be absent from the incoming JSON.
 */
@Serializable
data class NativeAuthEmailResponse(
    @SerialName("alt_factors")
    val alternates: List<String>? = null,
    @SerialName("auth_factor")
    val authFactor: String,
    @SerialName("auth_factor_masked")
    val masked: String? = null,
    @SerialName("email_hash")
    val emailHash: String,
    val reverify: Boolean? = null,
)
