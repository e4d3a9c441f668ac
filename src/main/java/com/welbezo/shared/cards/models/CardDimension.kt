package com.welbezo.shared.cards.models

/**
 * Fill and Wrap are singletons; only Fixed carries an explicit size.
 */
internal sealed class CardDimension {
    internal data object Fill: CardDimension()
    internal data object Wrap: CardDimension()
    internal data class Fixed(val value: Double): CardDimension()
}
