/*
 * Serializable card item that bundles several parlay builder entry cards under the render, chapter
 * and source fields inherited from CardItemResponse.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

/**
 * The null defaults let chapterId and source be absent when decoding.
 */
@Serializable
data class ParlayBuilderEntryCardGroupResponse(
    val markets: List<ParlayBuilderEntryCardResponse>,
    override val renderId: String,
    override val chapterId: String? = null,
    override val source: String? = null,
) : CardItemResponse()
