/*
 * Models a market container card that wraps one nested card, decoded through CardItemSerializer,
 * with its filters and an optional update token; it is itself a CardItemResponse.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

/**
 * Properties without defaults must be present in the input, or decoding fails.
 */
@Serializable
data class MarketContainerCardResponse(
    override val renderId: String = "",
    override val chapterId: String? = null,
    override val source: String? = null,
    val title: String,
    val order: Int,
    val sgpEligible: Boolean,
    val updateToken: MarketUpdateTokenData? = null,
    val marketFilters: List<MarketFilterResponse>,
    @Serializable(CardItemSerializer::class) val card: CardItemResponse,
    val tags: List<String>? = null,
) : CardItemResponse()
