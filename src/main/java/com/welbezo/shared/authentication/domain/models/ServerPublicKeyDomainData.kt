/*
 * Immutable serializable holder of six string values describing a server public key.
 */
package com.welbezo.shared.authentication.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class ServerPublicKeyDomainData(
    val use: String,
    val kty: String,
    val kid: String,
    val alg: String,
    val n: String,
    val e: String,
)
