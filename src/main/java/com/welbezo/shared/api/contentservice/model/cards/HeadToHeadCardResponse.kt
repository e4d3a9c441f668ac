/*
 * Describes a serializable head-to-head card with a title, optional update token, teams and rows,
 * each row handled by HeadToHeadRowSerializer.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

/**
 * Only teams and row lack defaults, so both must be present when decoding, while the other fields
 * fall back to empty or null.
 */
@Serializable
data class HeadToHeadCardResponse(
    override val renderId: String = "",
    override val chapterId: String? = null,
    override val source: String? = null,
    val title: String? = null,
    val updateToken: CardUpdateTokenResponse? = null,
    val teams: List<HeadToHeadTeamResponse>,
    val row: List<@Serializable(with = HeadToHeadRowSerializer::class) HeadToHeadRowResponse>,
) : CardItemResponse()
