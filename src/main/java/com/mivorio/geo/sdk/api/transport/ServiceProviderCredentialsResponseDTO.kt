/*
 * Serializable response pairing a URL and region string with SigV4Credentials.
 */
package com.mivorio.geo.sdk.api.transport

import kotlinx.serialization.Serializable

@Serializable
internal data class ServiceProviderCredentialsResponseDTO(
    val awsUrl: String,
    val awsRegion: String,
    val credentials: SigV4Credentials
)
