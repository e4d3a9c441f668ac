/*
 * Gives a card side one of three sizes: Fill, Wrap, or a Fixed Double value.
 */
package com.welbezo.shared.cards.models

sealed class CardDimension {
    data object Fill: CardDimension()
    data object Wrap: CardDimension()
    data class Fixed(val value: Double): CardDimension()
}
