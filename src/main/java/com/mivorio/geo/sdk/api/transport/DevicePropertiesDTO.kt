/*
 * Serializes two device strings, fingerprint and appSetId, without validating either.
 */
package com.mivorio.geo.sdk.api.transport

import kotlinx.serialization.Serializable

@Serializable
class DevicePropertiesDTO(
    val fingerprint: String,
    val appSetId: String
)
