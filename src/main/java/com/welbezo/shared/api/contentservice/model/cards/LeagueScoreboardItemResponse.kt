/*
 * Models one league scoreboard card as a CardItemResponse subtype, decoded with
 * kotlinx.serialization, pairing card metadata with its event data.
 */
package com.welbezo.shared.api.contentservice.model.cards

import com.welbezo.shared.core.models.EventAtsResponse
import com.welbezo.shared.core.models.LogoSerializer
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from the input and decode as null or false, while renderId
 * and data are required; logo is decoded through LogoSerializer.
 */
@Serializable
data class LeagueScoreboardItemResponse(
    override val renderId: String,
    override val chapterId: String? = null,
    override val source: String? = null,
    val hasStreamAvailable: Boolean = false,
    @Serializable(LogoSerializer::class)
    val logo: String? = null,
    val captions: List<CaptionResponse>? = null,
    val data: EventAtsResponse,
) : CardItemResponse()
