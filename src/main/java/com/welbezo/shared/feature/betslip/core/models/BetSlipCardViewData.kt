/*
 * Betslip card view data; its one subtype wraps a single AvailableBet.StraightBet for display.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.betslip.core.domain.models.AvailableBet

sealed class BetSlipCardViewData {
    data class StraightBetCardViewData(
        val straightBet: AvailableBet.StraightBet,
    ) : BetSlipCardViewData()
}
