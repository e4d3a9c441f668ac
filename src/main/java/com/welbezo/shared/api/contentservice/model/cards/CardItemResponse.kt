/*
 * Root type for card payloads, decoded through CardItemSerializer, which picks the subtype;
 * NoResult is the empty placeholder with default values.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable(CardItemSerializer::class)
sealed class CardItemResponse {
    abstract val renderId: String
    abstract val chapterId: String?
    abstract val source: String?

    class NoResult(
        override val renderId: String = "",
        override val chapterId: String? = null,
        override val source: String? = null
    ): CardItemResponse()
}
