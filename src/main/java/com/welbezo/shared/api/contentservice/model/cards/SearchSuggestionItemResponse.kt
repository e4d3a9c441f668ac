/*
 * Serializable search suggestion with one required expression; it has no default, so decoding
 * fails without it.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class SearchSuggestionItemResponse(
    val expression: String
)
