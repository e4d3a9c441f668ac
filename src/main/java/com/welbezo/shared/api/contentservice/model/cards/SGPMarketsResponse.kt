/*
 * Serializable market card carrying an SGP flag, an optional title, one market card and optional
 * filters.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

/**
 * Under default decoding, isSGP and card have no defaults, so both keys must be present, though
 * card may be null.
 */
@Serializable
data class SGPMarketsResponse(
    val isSGP: Boolean,
    val title: String? = null,
    val card: MarketCardResponse?,
    val filters: List<FilterResponse>? = null,
    override val renderId: String = "",
    override val chapterId: String? = null,
    override val source: String? = null,
) : CardItemResponse()
