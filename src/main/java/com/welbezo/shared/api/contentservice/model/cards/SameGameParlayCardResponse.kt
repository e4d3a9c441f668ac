package com.welbezo.shared.api.contentservice.model.cards

import com.welbezo.shared.core.uuid
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Model for Same Game Parlay Card items.
 */
@Serializable
data class SameGameParlayCardResponse(
    val title: String,
    @SerialName("prePackageId")
    val id: String = "parlay-${uuid()}",
    val subtitle: String,
    val description: String,
    val backgroundColor1: String? = null,
    val backgroundColor2: String? = null,
    val parlayType: String? = null,
    val type: String,
    val legs: List<SgpLegItemResponse>,
    val betCount: BetCountResponse? = null,
    val parlayMetadata: ParlayMetadata? = null,
    val isFeatured: Boolean = false,
    val featuredImageUrl: String? = null,
    override val renderId: String,
    override val chapterId: String? = null,
    override val source: String? = null
) : CardItemResponse()
