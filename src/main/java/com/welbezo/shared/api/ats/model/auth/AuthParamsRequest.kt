/*
 * Serializable request holding one required email; decoding input without it fails.
 */
package com.welbezo.shared.api.ats.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class AuthParamsRequest(
    val email: String,
)
