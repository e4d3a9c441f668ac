package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

/**
 * Both fields are required when decoding.
 */
@Serializable
data class MainTextMatchedSubstring(
    val length: Int,
    val offset: Int
)
