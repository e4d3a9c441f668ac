package com.welbezo.shared.cards.domain.data.source

import kotlinx.serialization.Serializable

/**
 * A token for updates of a card.
 * @property durationMs duration in milliseconds.
 */
@Serializable
data class CardUpdateToken(
    val token: String,
    val durationMs: String,
)
