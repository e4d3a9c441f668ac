/*
 * Serializable pair of fan and account identifiers; either may be omitted when decoding.
 */
package com.welbezo.shared.api.fanatics.geo.model

import kotlinx.serialization.Serializable

@Serializable
public data class FanaticsGeoTrackerTokenRequest(
    val fanId: String = "",
    val accountId: String = ""
)
