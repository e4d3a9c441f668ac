/*
 * Holds a card's feed position and, for carousel children, its carousel index and size.
 */
package com.welbezo.shared.cards.analytics

data class CardPositionMetadata(
    val vertical: Int?,
    val positionInCarousel: Int?,
    val carouselSize: Int?,
)
