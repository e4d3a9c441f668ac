/*
 * Turns a straight bet into betslip display data. invoke builds a BetHeader from the bet with both
 * the UI context and the screen context. The two buildForLightningBets overloads return
 * BetInfoViewData, one from the whole bet and one from separate fields.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetSlipOdds
import com.welbezo.shared.betslip.core.domain.models.BetStatus
import com.welbezo.shared.feature.betslip.core.generators.parlay.BetUiContext
import com.welbezo.shared.feature.betslip.core.models.BetHeader
import com.welbezo.shared.feature.betslip.core.models.BetInfoViewData

interface StraightBetInfoProvider {
    operator fun invoke(
        straightBet: AvailableBet.StraightBet,
        context: BetUiContext,
        screenContext: BetScreenContext
    ): BetHeader

    fun buildForLightningBets(
        straightBet: AvailableBet.StraightBet,
        context: BetUiContext
    ): BetInfoViewData

    /**
     * Takes the selection name, market name, odds and status one by one, so no
     * AvailableBet.StraightBet is needed.
     */
    fun buildForLightningBets(
        selectionName: String,
        marketName: String,
        odds: BetSlipOdds,
        status: BetStatus,
        context: BetUiContext
    ): BetInfoViewData

    companion object {
        /**
         * A single shared instance, created once when the companion is first used.
         */
        val default: StraightBetInfoProvider = DefaultStraightBetInfoProvider()
    }
}
