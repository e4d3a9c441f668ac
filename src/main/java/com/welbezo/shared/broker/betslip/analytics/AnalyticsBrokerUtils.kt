/*
 * Maps an available bet to the bet part type used in bet-placed analytics.
 */
package com.welbezo.shared.broker.betslip.analytics

import com.welbezo.shared.betslip.analytics.betplaced.model.BetPartType
import com.welbezo.shared.betslip.core.domain.models.AvailableBet

internal fun AvailableBet.toBetPartType(): BetPartType {
    // There is no else branch, so this compiles only while these two subtypes cover every
    // AvailableBet.
    return when (this) {
        is AvailableBet.StraightBet -> BetPartType.STRAIGHT
        is AvailableBet.ParlayBet -> BetPartType.PARLAY
    }
}
