/*
 * Reference to a card pack; both fields lack defaults, so decoding fails if either is missing.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class CardPackReferenceResponse(
    val selections: List<String>,
    val cardPackId: String,
)
