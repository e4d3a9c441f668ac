/*
 * Models a change to one bet as one of two closed variants, so a `when` over a BetStructureUpdate
 * can cover every case without an else branch. Straight carries full selection, market and event
 * data for a single bet, while Parlay lists its legs only as strings and adds type, probability
 * and failure text.
 */
package com.welbezo.shared.betslip.core.domain.models.updates

import com.welbezo.shared.betslip.core.domain.models.BetEventData
import com.welbezo.shared.betslip.core.domain.models.BetMarketData
import com.welbezo.shared.betslip.core.domain.models.BetSelectionData
import com.welbezo.shared.betslip.core.domain.models.BetSlipOdds
import com.welbezo.shared.betslip.core.domain.models.BetStatus
import com.welbezo.shared.betslip.core.domain.models.FancashEarnRate
import com.welbezo.shared.betslip.core.domain.models.ParlayBetType
import com.welbezo.shared.models.domain.bets.BetPage

/**
 * Represents incremental changes in the bet structure.
 */
sealed class BetStructureUpdate {
    /**
     * Every variant must supply an id, so callers can key an update without first checking which
     * variant it is.
     */
    abstract val id: String
    /**
     * Nullable, and both variants default it to null, so an update carries no offer id unless one
     * is passed explicitly.
     */
    abstract val betslipOfferId: String?

    /**
     * Update for a straight bet entity.
     */
    data class Straight(
        override val id: String,
        override val betslipOfferId: String? = null,
        val selectionData: BetSelectionData,
        val marketData: BetMarketData,
        val eventData: BetEventData,
        val odds: BetSlipOdds,
        val status: BetStatus,
        val fancashEarnRateUpdate: FancashEarnRate? = null,
        val betPage: BetPage = BetPage.Unknown,
    ) : BetStructureUpdate()

    /**
     * Update for a parlay bet entity.
     */
    data class Parlay(
        override val id: String,
        override val betslipOfferId: String? = null,
        val legs: List<String>,
        val odds: BetSlipOdds,
        val type: ParlayBetType,
        val status: BetStatus? = null,
        val fancashEarnRateUpdate: FancashEarnRate? = null,
        val probability: Double? = null,
        val reasonForFailure: String? = null,
    ) : BetStructureUpdate()
}
