/*
 * Holds a length and an offset; neither field has a default, so decoding fails if either key is
 * missing.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

@Serializable
data class MatchedSubstring(
    val length: Int,
    val offset: Int
)
