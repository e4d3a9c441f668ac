/*
 * Serializable single-field payload; sessionToken has no default value, so decoding fails if it is
 * missing.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequestInternal(
    val sessionToken: String,
)
