/*
 * Serializable suggestion holding result text, its chunks and a list of integer indices.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class Suggestion(
    val result: String,
    val resultChunks: List<String>,
    val formattedChunkIndices: List<Int>,
)
