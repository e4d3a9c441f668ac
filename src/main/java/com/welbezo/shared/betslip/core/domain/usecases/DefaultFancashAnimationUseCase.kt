/*
 * Builds a flow that drives the fancash rate-change highlight for one bet. A recent rate change
 * yields a highlighted copy, a pause of the fancash change duration, then the bet as given.
 * Otherwise the bet is emitted once, unchanged.
 */
package com.welbezo.shared.betslip.core.domain.usecases

import com.welbezo.shared.betslip.core.domain.customers.AnimationValue
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.utils.BetslipConstants
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.milliseconds

class DefaultFancashAnimationUseCase : FancashAnimationUseCase {
    override fun invoke(bet: AvailableBet): Flow<AnimationValue<AvailableBet>> {
        val changeAccept = BetslipConstants.FAN_CASH_CHANGE_DURATION
        val fancashEarn = bet.fancashEarnRate
        // No previous rate means nothing changed, so there is nothing to highlight.
        return if (fancashEarn.previousRate == null) {
            flowOf(AnimationValue(bet))
        }
        else {
            // Age is measured when invoke runs, not when the returned flow is collected.
            val changeSince = (Clock.System.now().toEpochMilliseconds() - fancashEarn.timeCreateMs).milliseconds

            when {
                changeSince > BetslipConstants.FAN_CASH_CHANGE_DURATION -> flowOf(AnimationValue(bet))
                else -> flow {
                    emit(AnimationValue(bet.showAnimation()))
                    // The pause is the full duration regardless of how much of it has already
                    // elapsed.
                    delay(changeAccept)
                    emit(AnimationValue(bet))
                }
            }
        }
    }

    /**
     * Separate branches are needed because copy exists only on each concrete subtype, not on
     * AvailableBet itself.
     */
    private fun AvailableBet.showAnimation(): AvailableBet {
        return when(this) {
            is AvailableBet.StraightBet -> {
                val fancash = fancashEarnRate.copy(showRateChange = true)
                copy(fancashEarnRate = fancash)
            }
            is AvailableBet.ParlayBet -> {
                val fancash = fancashEarnRate.copy(showRateChange = true)
                copy(fancashEarnRate = fancash)
            }
        }
    }
}
