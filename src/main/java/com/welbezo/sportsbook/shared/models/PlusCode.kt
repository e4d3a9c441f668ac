/*
 * Serializable pair of compound_code and global_code strings whose snake_case property names serve
 * directly as the JSON keys; both are required.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

@Serializable
data class PlusCode(
    val compound_code: String,
    val global_code: String
)
