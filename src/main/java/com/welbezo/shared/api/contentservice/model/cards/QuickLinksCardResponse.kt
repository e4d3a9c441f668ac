/*
 * Models a quick-links card that kotlinx.serialization decodes as one CardItemResponse subtype.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Links come from the JSON key quicklinks; title, displayType and links have no defaults, so
 * decoding needs all three.
 */
@Serializable
data class QuickLinksCardResponse(
    val title: String,
    override val renderId: String,
    override val chapterId: String? = null,
    override val source: String? = null,
    val displayType: String,
    @SerialName("quicklinks")
    val links: List<QuickLinkItemResponse>,
) : CardItemResponse()
