/*
 * Two integer settings and a list of location strings, decoded from the snake_case JSON keys set
 * by SerialName.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is required, so decoding fails when any key is missing.
 */
@Serializable
data class ClientImpressionsConfig(
    @SerialName("widget_seen_min_time_ms")
    val widgetSeenMinTimeMs: Int,
    @SerialName("widget_visible_percentage")
    val widgetVisiblePercentage: Int,
    @SerialName("allowed_locations")
    val allowedLocations: List<String>
)
