/*
 * A serializable pair of bar items, left and right, both required when decoding.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class HeadToHeadBarResponse(
    val left: HeadToHeadBarItemResponse,
    val right: HeadToHeadBarItemResponse
)
