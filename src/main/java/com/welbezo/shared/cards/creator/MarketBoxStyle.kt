package com.welbezo.shared.cards.creator

/**
 * Controls visual styling for the market border box.
 */
sealed class MarketBoxStyle {
    /**
     * MarketBuilderArgs uses this style when a caller passes none.
     */
    object Default : MarketBoxStyle()

    object Schedule : MarketBoxStyle()
}
