/*
 * Serializable card response holding a title and an item list alongside the shared card fields it
 * overrides.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

/**
 * When chapterId, source or items are missing from the input, they decode to null, null and an
 * empty list.
 */
@Serializable
data class KnowledgeBaseCardResponse(
    override val renderId: String,
    override val chapterId: String? = null,
    override val source: String? = null,
    val title: String,
    val items: List<KnowledgeBaseCardItemResponse> = listOf()
): CardItemResponse()
