/*
 * Serializable card model holding nested cards, each decoded through CardItemSerializer, and is
 * itself a CardItemResponse, so it can sit inside card lists.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable
import unnamed.LeagueIconResponseFormat

/**
 * Only type, data and cards must be present when decoding; the other fields fall back to their
 * defaults.
 */
@Serializable
data class EventChipContainerResponse(
    val type: String,
    val data: CardsDataResponse,
    val betCount: BetCountResponse? = null,
    val leagueLogo: List<LeagueIconResponseFormat>? = null,
    val cards: List<@Serializable(with = CardItemSerializer::class) CardItemResponse>,
    val cta: String? = null,
    override val renderId: String = "",
    override val chapterId: String? = null,
    override val source: String? = null

): CardItemResponse()
