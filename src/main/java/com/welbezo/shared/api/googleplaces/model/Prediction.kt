package com.welbezo.shared.api.googleplaces.model

import kotlinx.serialization.Serializable

/**
 * One autocomplete suggestion. Property names mirror the snake_case JSON keys; only description
 * and place_id are required.
 */
@Serializable
data class Prediction(
    val description: String,
    val matched_substrings: List<MatchedSubstring> = emptyList(),
    val place_id: String,
    val structured_formatting: StructuredFormatting? = null,
    val terms: List<Term> = emptyList(),
    val types: List<String> = emptyList(),
)
