/*
 * Bet items on the betslip, each carrying an AvailableBet: a preview with its straight bets, a
 * parlay built from straight legs, or a single straight bet.
 */
package com.welbezo.shared.betslip.core.domain.models

sealed class DomainBetItem : DomainBetslipItem() {
    abstract val bet: AvailableBet

    data class PreviewBetItem(
        override val id: String,
        override val bet: AvailableBet,
        val highlightedBet: Boolean,
        val straightBets: List<AvailableBet.StraightBet>,
        val state: ParlayBetState = ParlayBetState.Loaded,
    ) : DomainBetItem()

    /**
     * Narrows bet to AvailableBet.ParlayBet. relatedSgps and noncombinableLegs default to empty
     * lists, and state defaults to Loaded.
     */
    data class ParlayBetItem(
        override val id: String,
        val legs: List<DomainBetItem.StraightBetItem>,
        val relatedSgps: List<ParlayBetItem> = listOf(),
        val noncombinableLegs: List<DomainBetItem.StraightBetItem> = listOf(),
        val state: ParlayBetState = ParlayBetState.Loaded,
        override val bet: AvailableBet.ParlayBet,
    ) : DomainBetItem()

    data class StraightBetItem(override val id: String, override val bet: AvailableBet.StraightBet) :
        DomainBetItem()
}
