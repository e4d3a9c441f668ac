/*
 * Declares how a FanCash earn rate, a Double or null, is derived from the current parlays and a
 * streamed parlay update.
 */
package com.welbezo.shared.betslipparlay.domain.usecase

import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.AvailableParlay

interface GetOldParlayFanCashEarnRateUseCase {
    operator fun invoke(currentParlays: List<ParlayItemData>, update: AvailableParlay): Double?
}
