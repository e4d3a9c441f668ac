package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

/**
 * Internal representation of a GenericCardResponse.
 */
@Serializable
data class GenericCardResponse(
    val title: String? = null,
    val description: String? = null,

    val backgroundColor: String? = null,
    val ctaLabel: String? = null,
    val action: String? = null,
    val linkType: String? = null,
    val backgroundImage: String? = null,
    val icon: String?,
    val cardSize: String,
    val ctaType: String,
    override val renderId: String,
    override val chapterId: String? = null,
    override val source: String? = null
) : CardItemResponse()
