/*
 * Serializable knowledge-base card entry that pairs a title with a link string.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class KnowledgeBaseCardItemResponse(
    val title: String,
    val link: String
)
