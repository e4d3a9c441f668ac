/*
 * Models a serializable carousel card that nests other cards and is itself a CardItemResponse.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each data entry is decoded through CardItemSerializer, and the JSON key subtitle fills subTitle.
 */
@Serializable
data class CarouselCardResponse(
    val title: String? = null,
    @SerialName("subtitle") val subTitle: String? = null,
    val order: Int,
    val data: List<@Serializable(with = CardItemSerializer::class) CardItemResponse>,
    override val renderId: String = "",
    override val chapterId: String? = null,
    override val source: String? = null,
): CardItemResponse()
