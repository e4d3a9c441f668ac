/*
 * Declares three ways to build a parlay's info view data. It can come from an available parlay
 * bet, from a parlay bet item, or from the separate fields of type, leg count, state, odds, status
 * and boost.
 */
package com.welbezo.shared.feature.betslip.core.generators.parlay

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetSlipOdds
import com.welbezo.shared.betslip.core.domain.models.BetStatus
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.betslip.core.domain.models.ParlayBetState
import com.welbezo.shared.betslip.core.domain.models.ParlayBetType
import com.welbezo.shared.feature.betslip.core.models.BetInfoViewData

interface ParlayBetInfoProvider {
    operator fun invoke(parlayBet: AvailableBet.ParlayBet): BetInfoViewData

    operator fun invoke(parlay: DomainBetItem.ParlayBetItem): BetInfoViewData

    /**
     * Takes every input explicitly. boostPercentage is the only nullable parameter.
     */
    operator fun invoke(
        parlayType: ParlayBetType,
        legCount: Int,
        state: ParlayBetState,
        odds: BetSlipOdds,
        status: BetStatus,
        boostPercentage: Double?
    ): BetInfoViewData

    companion object {
        /**
         * A single shared DefaultParlayBetInfoProvider instance.
         */
        val default: ParlayBetInfoProvider = DefaultParlayBetInfoProvider()
    }
}
