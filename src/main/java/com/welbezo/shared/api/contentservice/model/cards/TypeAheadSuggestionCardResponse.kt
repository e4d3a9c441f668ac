/*
 * Carries a type-ahead search card as a serializable CardItemResponse subtype.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

/**
 * A missing renderId decodes as search_header, while query, both colours and suggestions must be
 * present.
 */
@Serializable
data class TypeAheadSuggestionCardResponse(
    override val renderId: String = "search_header",
    override val chapterId: String? = null,
    override val source: String? = null,
    val query:String,
    val formattedStringColor: String,
    val plainStringColor: String,
    val suggestions: List<Suggestion>
): CardItemResponse()
