/*
 * Declares an offer expiration timer that takes offer visibility data through updateTimer and
 * exposes a Flow through invoke.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.model.OffersVisibilityViewData
import kotlinx.coroutines.flow.Flow

interface BetslipOfferExpirationTimerProvider {
    fun updateTimer(offersVisibilityViewData: List<OffersVisibilityViewData>)

    operator fun invoke(): Flow<*>
}
