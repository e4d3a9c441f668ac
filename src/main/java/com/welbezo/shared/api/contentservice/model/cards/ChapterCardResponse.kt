/*
 * Holds a chapter card decoded by kotlinx.serialization, supplying the source, renderId and
 * chapterId that CardItemResponse declares.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only title and renderId must be present in the input, and the JSON key subtitle fills subTitle.
 */
@Serializable
data class ChapterCardResponse(
    val title: String,
    @SerialName("subtitle")
    val subTitle: String? = null,
    val titleImage: String? = null,
    val action: String? = null,
    val linkType: String? = null,
    override val source: String? = null,
    override val renderId: String,
    override val chapterId: String? = null
) : CardItemResponse()
