/*
 * Serializable card item with display order, fancash type, text, and optional icon and two
 * background color strings.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent when decoding.
 */
@Serializable
data class FancashBetCardResponse(
    val order: Int,
    val type: FancashTypeItem,
    val text: String,
    val icon: String? = null,
    val backgroundColor1: String? = null,
    val backgroundColor2: String? = null,
    override val renderId: String,
    override val chapterId: String? = null,
    override val source: String? = null
) : CardItemResponse()
