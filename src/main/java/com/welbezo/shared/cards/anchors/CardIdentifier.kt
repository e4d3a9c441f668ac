/*
 * Locates a deck card by its ID, its position in the deck, and its linked chapter.
 */
package com.welbezo.shared.cards.anchors

data class CardIdentifier(
    val cardID: String,
    val cardIndex: Int,
    val chapterID: String
)
