/*
 * Immutable record of session strings, two Long timestamps and a nested server key.
 */
package com.welbezo.shared.authentication.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class RehydrateSessionDomainData(
    val url: String,
    val subject: String,
    val issuer: String,
    val audience: String,
    val jti: String,
    val fidSl: String,
    val fidSc: String,
    val expireAt: Long,
    val issuedAt: Long,
    val serverPublicKeyDomainData: ServerPublicKeyDomainData
)
