/*
 * Serializable kotlinx.serialization model holding only iat and exp, with no base URL field.
 */
package com.mivorio.geo.sdk.api.transport

import kotlinx.serialization.Serializable

@Serializable
internal class JwtPayload(
    val iat: Long,
    val exp: Long,
)
