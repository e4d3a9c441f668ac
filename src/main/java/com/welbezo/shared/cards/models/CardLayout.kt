/*
 * Pairs a width and a height CardDimension to describe a card's size.
 */
package com.welbezo.shared.cards.models

data class CardLayout(
    val width: CardDimension,
    val height: CardDimension
)
