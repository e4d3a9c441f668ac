/*
 * Serializable wrapper for one required text, so decoding input without text fails.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class BetCountResponse(
    val text: String
)
