/*
 * Gives teaser, parlay and single-bet requests one shape, so callers can read stake, offer, leg
 * ids and odds without knowing which kind they hold. The teaser and parlay cases wrap an item and
 * forward each property to it on every read. The single-bet case stores its stake and offer
 * directly and derives legs and odds from its selection.
 */
package com.welbezo.shared.wager.domain.models

import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.models.domain.offers.AppliedBetOffer

sealed class WagerRequest {
    abstract val stake: SelectionStake?
    abstract val appliedBetOffer: AppliedBetOffer?
    abstract val legIds: List<String>
    abstract val oddsData: OddsData

    data class TeaserRequestData(
        val teaserItem: TeasersItemData,
    ) : WagerRequest() {
        override val appliedBetOffer: AppliedBetOffer? get() = teaserItem.appliedBetOffer
        /**
         * Maps each leg to its selection id in leg order; an empty leg list gives an empty list.
         */
        override val legIds: List<String> get() = teaserItem.legs.map { it.selectionId }
        override val oddsData: OddsData get() = teaserItem.odds
        override val stake: SelectionStake? get() = teaserItem.stake
    }

    data class ParlayRequestData(
        val parlayItem: ParlayItemData,
    ) : WagerRequest() {
        override val appliedBetOffer: AppliedBetOffer? get() = parlayItem.appliedBetOffer
        override val legIds: List<String> get() = parlayItem.legs.map { it.selectionId }
        override val oddsData: OddsData get() = parlayItem.odds
        override val stake: SelectionStake? get() = parlayItem.stake
    }

    /**
     * Stake is non-null here, unlike the abstract property. The name fields default to empty
     * strings, but line has no default, so callers must pass it even when it is null.
     */
    data class BetRequestData(
        override val stake: SelectionStake,
        val selectionData: SelectionData,
        val eventName: String = "",
        val marketName: String = "",
        val selectionName: String = "",
        val line: Double?,
        val isMainline: Boolean = false,
        val page: BetPage = BetPage.Unknown,
        override val appliedBetOffer: AppliedBetOffer? = null,
    ) : WagerRequest() {
        override val legIds: List<String> get() = listOf(selectionData.id)
        override val oddsData: OddsData get() = selectionData.oddsData
    }
}
