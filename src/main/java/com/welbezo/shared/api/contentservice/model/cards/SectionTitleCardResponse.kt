/*
 * Models a serializable section-title card: a required title, optional subtitle, colour and
 * typography strings, plus the card identifiers.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * subTitle maps to the JSON key "subtitle"; title and renderId have no defaults, so decoding fails
 * when either is absent.
 */
@Serializable
data class SectionTitleCardResponse(
    val title: String,
    @SerialName("subtitle")
    val subTitle: String? = null,
    override val renderId : String,
    override val chapterId: String? = null,
    override val source: String? = null,
    val textColor: String? = null,
    val typography: String? = null,
) : CardItemResponse()
