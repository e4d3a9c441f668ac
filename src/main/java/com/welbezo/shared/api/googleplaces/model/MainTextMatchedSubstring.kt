/*
 * Pairs an offset with a length, read from JSON keys of those names.
 */
package com.welbezo.shared.api.googleplaces.model

import kotlinx.serialization.Serializable

@Serializable
data class MainTextMatchedSubstring(
    val length: Int,
    val offset: Int
)
