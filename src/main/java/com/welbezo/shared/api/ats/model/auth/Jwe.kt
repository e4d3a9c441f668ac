/*
 * Models JWE header and key fields as nullable strings that kotlinx.serialization maps to and from
 * short JSON keys.
 */
package com.welbezo.shared.api.ats.model.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding tolerates absent keys; use, kty, n and e serialize
 * under their own property names.
 */
@Serializable
data class Jwe(
    @SerialName("alg") val algorithm: String? = null,
    @SerialName("cty") val cty: String? = null,
    @SerialName("enc") val encoding: String? = null,
    @SerialName("kid") val keyId: String? = null,
    val use: String? = null,
    val kty: String? = null,
    val n: String? = null,
    val e: String? = null
)
