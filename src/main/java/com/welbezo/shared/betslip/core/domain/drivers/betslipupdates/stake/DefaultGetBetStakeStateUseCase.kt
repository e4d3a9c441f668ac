/*
 * Classifies a bet's stake against its limits. The minimum is the largest of the global floor and
 * the sidebook and offer minimums, and the maximum is the smallest of the sidebook, offer and
 * error maximums. orZero and orMax fill limits that are absent.
 */
package com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.stake

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetStakeState
import com.welbezo.shared.core.extensions.orMax
import com.welbezo.shared.core.extensions.orZero
import kotlin.math.max
import kotlin.math.min

internal class DefaultGetBetStakeStateUseCase : GetBetStakeStateUseCase {
    override fun invoke(bet: AvailableBet): BetStakeState {
        val globalMinStake = GLOBAL_MIN_STAKE

        val minStakeBySidebook = bet.betStake.stakeLimits.min.orZero()
        val minStakeByOffer = bet.appliedOffer?.offer?.rules?.minStake.orZero()

        val maxStakeByOffer = bet.appliedOffer?.offer?.rules?.maxStake.orMax(true)
        val maxStakeBySidebook = bet.betStake.stakeLimits.max.orMax(true)
        val maxStakeByError = bet.betError.maxStake().orMax(true)

        val absoluteMinWager = max(minStakeBySidebook, max(minStakeByOffer, globalMinStake))
        val absoluteMaxWager = min(maxStakeBySidebook, min(maxStakeByOffer, maxStakeByError))

        return when {
            // Order matters. A zero wager with zero toWin is Empty before any limit check. An
            // over-max wager is reported before an under-min one, so MaxLimit wins when the
            // minimum exceeds the maximum. For example, wager 0.05 with limits 0.1–50 gives
            // MinLimit(0.1).
            bet.betStake.wager == 0.0 && bet.betStake.toWin == 0.0 -> BetStakeState.Empty
            bet.betStake.wager > absoluteMaxWager -> BetStakeState.MaxLimit(absoluteMaxWager)
            bet.betStake.wager < absoluteMinWager -> BetStakeState.MinLimit(absoluteMinWager)
            else -> BetStakeState.Filled
        }
    }

    companion object {
        private const val GLOBAL_MIN_STAKE = 0.1
    }
}
