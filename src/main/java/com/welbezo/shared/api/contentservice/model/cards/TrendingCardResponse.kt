/*
 * Holds a trending card decoded with kotlinx.serialization, with its bet legs as
 * TrendingLegItemResponse items.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

/**
 * Only title and betLegs have no default, so decoding fails if either is absent; every other field
 * may be omitted.
 */
@Serializable
data class TrendingCardResponse(
    val title: String,
    val description: String? = null,
    val backgroundColor1: String? = null,
    val backgroundColor2: String? = null,
    val betLegs: List<TrendingLegItemResponse>,
    override val renderId: String = "",
    override val chapterId: String? = null,
    override val source: String? = null,
) : CardItemResponse()
