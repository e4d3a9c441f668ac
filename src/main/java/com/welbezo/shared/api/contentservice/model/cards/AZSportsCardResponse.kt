/*
 * Describes a serializable card with a type, a title and a list of items, filling in the fields
 * that CardItemResponse declares.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class AZSportsCardResponse(
    val type: String,
    val title: String,
    val items: List<AZSportsCardResponseItem>,
    override val renderId: String,
    override val chapterId: String? = null,
    override val source: String? = null
) : CardItemResponse()
