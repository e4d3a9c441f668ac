/*
 * Serializable response that wraps one string, encryptedMock, with no other fields.
 */
package com.welbezo.shared.api.ats.model.geo.mock

import kotlinx.serialization.Serializable

@Serializable
data class MockPacketResponse(
    val encryptedMock: String
)
