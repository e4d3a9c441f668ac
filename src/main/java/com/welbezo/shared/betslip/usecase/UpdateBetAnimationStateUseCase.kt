/*
 * Contract for computing fan cash animation states for each selection from bet updates. The
 * timestamp defaults to the system clock in epoch milliseconds, which
 * DefaultUpdateBetAnimationStateUseCase uses to set and expire animations.
 */
package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.models.domain.betslip.BetAnimationState
import com.welbezo.shared.models.domain.betslip.BetDataUpdate
import kotlinx.datetime.Clock

interface UpdateBetAnimationStateUseCase {
    operator fun invoke(
        straightAndParlayUpdates: List<BetDataUpdate>,
        currentAnimationState: Map<String, BetAnimationState>,
        currentTimestamp: Long = Clock.System.now().toEpochMilliseconds(),
    ): Map<String, BetAnimationState>
}
