/*
 * Serializable mock packet request fields; none has a default, so all six, even nullable
 * shortExpiration, must appear when decoding.
 */
package com.welbezo.shared.api.ats.model.geo.mock

import kotlinx.serialization.Serializable

@Serializable
data class MockPacketRequest(
    val stateCode: String,
    val atsGeoToken: String,
    val success: Boolean,
    val isCasino: Boolean,
    val shortExpiration: Long?,
    val inBoundary: Boolean,
)
