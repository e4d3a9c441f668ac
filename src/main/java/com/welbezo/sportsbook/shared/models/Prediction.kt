/*
 * One entry of SearchPrediction.predictions; property names double as the JSON keys, and every
 * field is required because none has a default, including nested StructuredFormatting,
 * MatchedSubstring and Term values.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

@Serializable
data class Prediction(
    val description: String,
    val matched_substrings: List<MatchedSubstring>,
    val place_id: String,
    val reference: String,
    val structured_formatting: StructuredFormatting,
    val terms: List<Term>,
    val types: List<String>
)
