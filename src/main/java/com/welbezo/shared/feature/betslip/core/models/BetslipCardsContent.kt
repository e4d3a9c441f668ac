/*
 * Betslip card list state: either still loading, or loaded with its cards.
 */
package com.welbezo.shared.feature.betslip.core.models

sealed class BetslipCardsContent {
    data object Loading : BetslipCardsContent()
    data class Loaded(val cards: List<BetslipCard>) : BetslipCardsContent()
}
