/*
 * Serializable item of state, title and success; with no defaults, all three are required.
 */
package com.welbezo.shared.api.ats.model.geo.mock

import kotlinx.serialization.Serializable

@Serializable
data class MockedGeoScenarioItemResponse(
    val state: String,
    val title: String,
    val success: Boolean
)
