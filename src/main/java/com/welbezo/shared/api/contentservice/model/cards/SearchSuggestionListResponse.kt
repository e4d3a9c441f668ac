package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

/**
 * Typed data model representing a collection of [SearchSuggestionItemResponse]s.
 */
@Serializable
data class SearchSuggestionListResponse(
    override val renderId: String = "",
    override val chapterId: String? = null,
    override val source: String? = null,
    val title: String,
    val completions: List<SearchSuggestionItemResponse> = listOf()
) : CardItemResponse()
