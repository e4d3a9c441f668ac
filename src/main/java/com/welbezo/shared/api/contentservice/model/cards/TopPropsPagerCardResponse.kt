/*
 * Card subtype that carries market filters, an optional visibility flag and an optional market
 * card.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class TopPropsPagerCardResponse(
    override val renderId: String = "",
    override val chapterId: String? = null,
    override val source: String? = null,
    val marketFilters: List<MarketFilterResponse>,
    val isVisible: Boolean? = null,
    val card: MarketCardResponse?,
) : CardItemResponse()
