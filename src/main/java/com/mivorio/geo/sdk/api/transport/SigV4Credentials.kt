/*
 * Serializable holder for an access key, secret key, session token and their expiration instant.
 */
package com.mivorio.geo.sdk.api.transport

import kotlinx.serialization.Serializable

@Serializable
internal data class SigV4Credentials(
    val accessKeyId: String,
    val expiration: kotlinx.datetime.Instant,
    val secretAccessKey: String,
    val sessionToken: String,
)
