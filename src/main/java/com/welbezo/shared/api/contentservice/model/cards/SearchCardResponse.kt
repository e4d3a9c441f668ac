/*
 * Serializable search card that fills CardItemResponse's members; order is required, while
 * chapterId and source default to null.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class SearchCardResponse(
    val order: Int,
    override val renderId: String,
    override val chapterId: String? = null,
    override val source: String? = null
) : CardItemResponse()
