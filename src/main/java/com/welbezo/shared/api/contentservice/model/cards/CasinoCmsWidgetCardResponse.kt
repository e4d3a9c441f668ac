/*
 * Models a serializable card holding a casino CMS layout under a namespace, as a CardItemResponse
 * subtype.
 */
package com.welbezo.shared.api.contentservice.model.cards

import com.welbezo.shared.casino.data.model.CasinoCmsLayoutResponse
import kotlinx.serialization.Serializable

/**
 * Unlike the carousel, renderId has no default, so decoding requires it.
 */
@Serializable
data class CasinoCmsWidgetCardResponse(
    val order: Int,
    val namespace: String,
    val data: CasinoCmsLayoutResponse,
    override val renderId: String,
    override val chapterId: String? = null,
    override val source: String? = null
) : CardItemResponse() {
}
