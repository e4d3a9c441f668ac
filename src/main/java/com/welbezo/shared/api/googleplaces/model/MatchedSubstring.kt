/*
 * Same offset and length shape as MainTextMatchedSubstring, kept as its own serializable type.
 */
package com.welbezo.shared.api.googleplaces.model

import kotlinx.serialization.Serializable

@Serializable
data class MatchedSubstring(
    val length: Int,
    val offset: Int
)
