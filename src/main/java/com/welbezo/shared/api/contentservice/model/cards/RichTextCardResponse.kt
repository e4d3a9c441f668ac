/*
 * Serializable card holding required text; renderId, chapterId and source fall back to defaults
 * when missing from input.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class RichTextCardResponse(
    override val renderId: String = "",
    override val chapterId: String? = null,
    override val source: String? = null,
    val text: String
) : CardItemResponse()
