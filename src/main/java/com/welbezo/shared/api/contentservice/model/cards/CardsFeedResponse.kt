/*
 * Decodes one cards feed response with kotlinx.serialization, sending each card and starter-pack
 * element through its own custom serializer.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

/**
 * starterPack, filters and next fall back to null when the payload leaves them out.
 */
@Serializable
data class CardsFeedResponse(
    val id: String,
    val cards: List<@Serializable(CardItemSerializer::class) CardItemResponse>,
    val starterPack: List<@Serializable(StarterPackSerializer::class) StarterPackResponse>? = null,
    val filters: List<CardsFilterItemResponse>? = null,
    val next: String? = null
)
