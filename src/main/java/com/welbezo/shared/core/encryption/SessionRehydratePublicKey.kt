/*
 * Serializable holder for a JSON Web Key's fields, including the RSA modulus n and exponent e.
 */
package com.welbezo.shared.core.encryption

import kotlinx.serialization.Serializable

/**
 * Property names become the JSON keys, so renaming one changes the wire format.
 */
@Serializable
data class SessionRehydratePublicKey(
    val use: String,
    val kty: String,
    val kid: String,
    val alg: String,
    val n: String,
    val e: String,
)
