/*
 * Defines how offer eligibility data becomes a list of asynchronous expiration side effects, and
 * gives a factory for the default implementation.
 */
package com.welbezo.shared.betslip.core.domain.manager

import com.welbezo.shared.betslip.core.domain.models.updates.AsynchronousSideEffect
import com.welbezo.shared.models.domain.offers.OfferEligibilityData

/**
 * Manager that produces the expiration updates for the given [OfferEligibilityData]
 */
interface OfferExpirationManager {
    fun getExpirationUpdates(eligibility: OfferEligibilityData): List<AsynchronousSideEffect>

    companion object {
        // Builds a new default instance on each call; nothing is cached or shared between callers.
        fun create(): OfferExpirationManager {
            return DefaultOfferExpirationManager()
        }
    }
}
