/*
 * Serializable kotlinx.serialization model holding an API base URL with iat and exp values.
 */
package com.mivorio.geo.sdk.api.transport

import kotlinx.serialization.Serializable

@Serializable
internal class JwtAccessKeyPayload(
    val apiBaseUrl: String,
    val iat: Long,
    val exp: Long,
)
