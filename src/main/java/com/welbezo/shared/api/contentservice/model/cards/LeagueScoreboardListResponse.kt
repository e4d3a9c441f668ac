/*
 * Decodes a card whose JSON "data" array fills quickLinks with league scoreboard items, alongside
 * the renderId, chapterId and source fields that CardItemResponse declares.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if order or data is missing, while chapterId, source, title and subTitle fall
 * back to null.
 */
@Serializable
data class LeagueScoreboardListResponse(
    override val renderId: String,
    override val chapterId: String? = null,
    override val source: String? = null,
    val order: Int,
    val title: String? = null,
    val subTitle: String? = null,
    @SerialName("data")
    val quickLinks: List<LeagueScoreboardItemResponse>,
) : CardItemResponse()
