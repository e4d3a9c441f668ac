/*
 * Carries a raw JSON payload, fixture and event IDs, and the start and stop stream actions.
 */
package com.welbezo.shared.eventdetail

import kotlinx.serialization.Serializable

@Serializable
data class StreamingViewData(
    val jsonPayload: String,
    val fixtureId: String,
    val eventId: String,
    val startAction: StreamInputAction,
    val stopAction: StreamInputAction,
)
