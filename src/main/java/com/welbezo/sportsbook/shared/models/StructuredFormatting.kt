/*
 * Holds a Prediction's main and secondary text plus MainTextMatchedSubstring entries for the main
 * text; every field is required.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

@Serializable
data class StructuredFormatting(
    val main_text: String,
    val main_text_matched_substrings: List<MainTextMatchedSubstring>,
    val secondary_text: String,
)
