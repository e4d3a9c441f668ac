/*
 * Declares the contract that drives a bet's offer timer as a flow of animated values, given the
 * number of visible offers.
 */
package com.welbezo.shared.betslip.core.domain.usecases

import com.welbezo.shared.betslip.core.domain.customers.AnimationValue
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

interface OfferTimerUseCase {
    /**
     * currentTime defaults to the system clock, and a fixed lambda can be passed instead.
     */
    fun invoke(
        bet: AvailableBet,
        visibleOfferCount: Int,
        currentTime: () -> Instant = { Clock.System.now() },
    ): Flow<AnimationValue<AvailableBet>>

    companion object {
        val default: OfferTimerUseCase = DefaultOfferTimerUseCase()
    }
}
