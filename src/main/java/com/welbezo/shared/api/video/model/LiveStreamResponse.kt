/*
 * Serializable record of a string id plus nested permission and DMAResponse lists.
 */
package com.welbezo.shared.api.video.model

import kotlinx.serialization.Serializable

@Serializable
data class LiveStreamResponse(
    val id: String,
    val permissions: List<PermissionResponse>,
    val dmas: List<DMAResponse>
)
