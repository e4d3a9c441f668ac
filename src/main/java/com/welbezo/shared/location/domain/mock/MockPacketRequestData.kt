/*
 * State code and flags for requesting a mocked packet, compared by value.
 */
package com.welbezo.shared.location.domain.mock

data class MockPacketRequestData(
    val stateCode: String,
    val success: Boolean,
    val isOverride: Boolean,
    val isCasinoBoundary: Boolean,
    val isShortExpiration: Boolean,
)
