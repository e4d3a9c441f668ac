/*
 * Models a quick-bet selection as either a straight bet wrapping SelectionBetslipData or a parlay
 * leg wrapping ParlayItemData. Both variants expose the same stake, limit, odds, offer and FanCash
 * fields, so callers can treat them alike. Two derived properties build on these: one decides from
 * the stake state whether the wager can be edited, and the other takes offer eligibility from
 * whichever object the variant wraps.
 */
package com.welbezo.shared.betslip.model

import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.fancash.domain.data.source.FanCashBetType
import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.markets.SelectionStakeState
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import com.welbezo.shared.models.domain.offers.OffersEligibilityData

/**
 * Sealed class representing the data of a quick bet selection.
 */
sealed class QuickBetSelectionData {
    abstract val selectionId: String
    /**
     * The stake state decides isEditWagerDisabled: Locked disables editing outright, while FreeBet
     * disables it only when partial bonus bets are off.
     */
    abstract val stake: SelectionStake
    abstract val selectionLimitData: SelectionLimitData
    abstract val appliedBetOffer: AppliedBetOffer?
    abstract val oddsData: OddsData
    /**
     * Straight defaults this to FanCashBetType.STRAIGHT, but Parlay has no default, so every
     * Parlay caller must pass one.
     */
    abstract val fanCashBetType: FanCashBetType
    /**
     * In this class it matters only for a FreeBet stake: true keeps wager editing enabled, false
     * disables it.
     */
    abstract val isPartialBonusBetEnabled: Boolean

    /**
     * Data for a straight bet
     */
    data class Straight(
        val selectionBetslipData: SelectionBetslipData,
        override val selectionId: String,
        override val stake: SelectionStake,
        override val selectionLimitData: SelectionLimitData,
        override val appliedBetOffer: AppliedBetOffer?,
        override val oddsData: OddsData,
        override val fanCashBetType: FanCashBetType = FanCashBetType.STRAIGHT,
        override val isPartialBonusBetEnabled:Boolean
    ) : QuickBetSelectionData()

    /**
     * Data for a parlay bet
     */
    data class Parlay(
        val parlayItemData: ParlayItemData,
        override val selectionId: String,
        override val stake: SelectionStake,
        override val selectionLimitData: SelectionLimitData,
        override val appliedBetOffer: AppliedBetOffer?,
        override val oddsData: OddsData,
        override val fanCashBetType: FanCashBetType,
        override val isPartialBonusBetEnabled: Boolean
    ) : QuickBetSelectionData()

    /**
     * The wager edit is disabled for locked selections, and for free bet selections
     * when partial bonus bets are not enabled.
     */
    val isEditWagerDisabled: Boolean
        get() = stake.state == SelectionStakeState.Locked ||
                (stake.state == SelectionStakeState.FreeBet && !isPartialBonusBetEnabled)

    /**
     * Because the class is sealed, the when needs no else branch, and adding a new variant forces
     * a branch here. A null from the wrapped object is returned as it is.
     */
    val offerEligibilityData: OffersEligibilityData?
        get() = when (this) {
            is Straight -> this.selectionBetslipData.offerEligibilityData
            is Parlay -> this.parlayItemData.offerEligibilityData
        }
}
