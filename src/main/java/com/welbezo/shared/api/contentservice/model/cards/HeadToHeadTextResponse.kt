/*
 * Serializable pair of a small and a large text string for head-to-head card content.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class HeadToHeadTextResponse(
    val smallText: String,
    val largeText: String
)
