/*
 * Serializable access key plus expiration text; fields missing from decoded input take their
 * defaults.
 */
package com.welbezo.shared.api.fanatics.geo.model

import kotlinx.serialization.Serializable

@Serializable
public data class FanaticsGeoAccessTokenResponse(
    val accessKey: String = "",
    val expiration: String = ""
)
