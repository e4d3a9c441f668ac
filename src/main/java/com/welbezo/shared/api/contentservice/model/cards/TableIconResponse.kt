/*
 * Serializable icon payload with an image URL, common icon and logo list, each defaulting to null
 * when absent.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable
import unnamed.LeagueIconResponseFormat

/**
 * kmCommonIcon is read and written through KMCommonIconResponseSerializer instead of the generated
 * serializer.
 */
@Serializable
data class TableIconResponse(
    val imageUrl: String? = null,
    @Serializable(with = KMCommonIconResponseSerializer::class)
    val kmCommonIcon: KMCommonIconResponse? = null,
    val logo: List<LeagueIconResponseFormat>? = null
)
