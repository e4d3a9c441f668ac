/*
 * Returns the fan-cash rate of a parlay already in the current list, choosing which one by the
 * type of the incoming update; a same-game update always gets null.
 */
package com.welbezo.shared.betslipparlay.domain.usecase

import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.AvailableParlay

class DefaultGetOldParlayFanCashEarnRateUseCase : GetOldParlayFanCashEarnRateUseCase {
    override fun invoke(
        currentParlays: List<ParlayItemData>,
        update: AvailableParlay,
    ): Double? =
        when (update) {
            is AvailableParlay.PowerParlay -> {
                // For a power-parlay update, an item whose id is exactly "standard" wins over any
                // same-game item, e.g. with both present the standard rate is returned.
                val currentStandard = currentParlays.find { it.id == "standard" }
                val currentSgp = currentParlays.filter { it.isSgp }
                when {
                    currentStandard != null -> currentStandard.fanCashRate
                    currentSgp.isNotEmpty() -> currentSgp.firstOrNull()?.fanCashRate
                    else -> null
                }
            }
            is AvailableParlay.Standard -> {
                val currentSgp = currentParlays.filter { it.isSgp }
                val currentPp = currentParlays.filter { it.isPowerParlay }
                when {
                    // For a standard update, the first power-parlay item wins over the first
                    // same-game item; null if neither exists.
                    currentPp.isNotEmpty() -> currentPp.firstOrNull()?.fanCashRate
                    currentSgp.isNotEmpty() -> currentSgp.firstOrNull()?.fanCashRate
                    else -> null
                }
            }
            is AvailableParlay.SameGameParlay -> null
        }
}
