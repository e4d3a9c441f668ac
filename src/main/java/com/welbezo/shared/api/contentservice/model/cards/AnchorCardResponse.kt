/*
 * Holds an anchor card for kotlinx.serialization, where only renderId is required and the other
 * fields default to null.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class AnchorCardResponse(
    val anchorTitle: String? = null,
    override val source: String? = null,
    override val renderId: String,
    override val chapterId: String? = null
) : CardItemResponse()
