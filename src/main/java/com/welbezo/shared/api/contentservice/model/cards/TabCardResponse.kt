/*
 * Tab card carrying an optional list of anchor cards.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

/**
 * Only renderId is required; missing fields decode as null.
 */
@Serializable
data class TabCardResponse(
    val anchorValues: List<AnchorCardResponse>? = null,
    override val source: String? = null,
    override val renderId: String,
    override val chapterId: String? = null
) : CardItemResponse()
