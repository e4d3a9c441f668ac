/*
 * Serializable card model that reads the JSON key "keyMarkets" into marketCodes and overrides the
 * shared fields of CardItemResponse.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property except data has a default value, so JSON input may leave those keys out.
 */
@Serializable
data class EventChipCardResponse(
    @SerialName("keyMarkets")
    val marketCodes: List<String> = emptyList(),
    val isKeyMarkets: Boolean = true,
    val data: CardsDataResponse,
    val betCount: BetCountResponse? = null,
    override val renderId: String = "",
    override val chapterId: String? = null,
    override val source: String? = null
) : CardItemResponse()
