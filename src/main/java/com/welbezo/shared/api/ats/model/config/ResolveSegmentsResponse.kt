/*
 * Serializable wrapper holding one nullable regional segment, written under the JSON key
 * regionalSegment.
 */
package com.welbezo.shared.api.ats.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResolveSegmentsResponse(
    @SerialName("regionalSegment")
    val regionalSegment: RegionalSegment?,
)
