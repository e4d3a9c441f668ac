/*
 * Serializes two required strings, sub and aud, with no checks on either value.
 */
package com.mivorio.geo.sdk.api.transport

import kotlinx.serialization.Serializable

@Serializable
class AWSCredentialsPayload(
    val sub: String,
    val aud: String,
)
