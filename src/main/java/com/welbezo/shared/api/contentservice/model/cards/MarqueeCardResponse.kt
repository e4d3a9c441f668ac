/*
 * Describes a serializable marquee card that extends CardItemResponse, holding background, icon,
 * logo, text and betting data alongside the overridden render, chapter and source identifiers.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

/**
 * Input may omit fields that have defaults, but decoding fails without description, data or
 * renderId, and a missing icons list decodes as empty, not null.
 */
@Serializable
data class MarqueeCardResponse(
    val backgroundUrl: String? = null,
    val backgroundColor1: String? = null,
    val backgroundColor2: String? = null,
    val icons: List<String> = emptyList(),
    val eventLogo: String? = null,
    val description: String,
    val title: String? = null,
    val data: CardsDataResponse,
    val sgpMarkets: List<SGPMarketsResponse>? = null,
    val betCount: BetCountResponse? = null,
    val participantOverrides: List<ParticipantOverrideResponse>? = null,
    override val renderId: String,
    override val chapterId: String? = null,
    override val source: String? = null,
) : CardItemResponse()
