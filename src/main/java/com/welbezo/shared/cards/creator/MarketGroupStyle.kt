/*
 * Two-way group style choice; MarketBuilderArgs defaults to Legacy.
 */
package com.welbezo.shared.cards.creator

enum class MarketGroupStyle {
    Density,
    Legacy,
}
