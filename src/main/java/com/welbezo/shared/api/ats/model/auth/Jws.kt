/*
 * Serializable model of a token's header and claims, read from JSON keys such as alg, kid, iat and
 * exp through kotlinx.serialization.
 */
package com.welbezo.shared.api.ats.model.auth

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Only issuedAt and expireAt have no defaults, so decoding JSON that lacks either key throws.
 */
@Serializable
data class Jws(
    @SerialName("alg") val algorithm: String? = null,
    @SerialName("kid") val keyId: String? = null,
    @SerialName("ftt") val ftt: String? = null,
    @SerialName("iat") val issuedAt: Long,
    @SerialName("exp") val expireAt: Long,
    @SerialName("sub") val subject: String? = null,
    @SerialName("iss") val issuer: String? = null,
    @SerialName("aud") val audience: String? = null,
    @SerialName("jti") val jti: String? = null,
    @SerialName("fid-sl") val fidSl: String? = null,
    @SerialName("fid-sc") val fidSc: String? = null,
)
