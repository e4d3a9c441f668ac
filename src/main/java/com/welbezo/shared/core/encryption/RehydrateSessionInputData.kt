/*
 * Groups device, URL and string fields, two Long time values and a nullable public key into one
 * immutable record that kotlinx.serialization can encode.
 */
package com.welbezo.shared.core.encryption

import kotlinx.serialization.Serializable

@Serializable
data class RehydrateSessionInputData(
    val deviceId: String,
    val url: String,
    val sub: String,
    val iss: String,
    val aud: String,
    val jti: String,
    val fidSl: String,
    val fidSc: String,
    val expireAt: Long,
    val issuedAt: Long,
    val publicKey: SessionRehydratePublicKey?,
)
