package com.welbezo.shared.api.contentservice.model.cards

import com.welbezo.shared.core.models.MarketAtsResponse
import kotlinx.serialization.Serializable

/**
 * Decoded by kotlinx.serialization as one card kind of CardItemResponse; keys absent from the
 * payload take the defaults here, so a missing markets key yields an empty list while an explicit
 * null stays null.
 */
@Serializable
data class MarketCardResponse(
    val order: Int,
    val type: String,
    val displayType: String,
    val isKeyMarkets: Boolean = false,
    val eventId: String? = null,
    val tags: List<String>? = null,
    val marketCodes: List<String> = emptyList(),
    val markets: List<MarketAtsResponse>? = emptyList(),
    val curated: CuratedResponseItem? = null,
    val display: MarketCardCustomDisplayResponse? = null,
    override val renderId: String = "",
    override val chapterId: String? = null,
    override val source: String? = null,
) : CardItemResponse()
