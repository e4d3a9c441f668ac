/*
 * Publishes shared-betslip availability through one shared flow: setAvailable emits Available,
 * consume emits NotAvailable, and callers observe both through listenForAvailability.
 */
package com.welbezo.shared.domain.shareablebetslip.repositories

import com.welbezo.shared.core.flow.sharedFlow
import kotlinx.coroutines.flow.Flow

class DefaultSharedBetslipAvailabilityRepository : SharedBetslipAvailabilityRepository {
    /**
     * Both setters push here with tryEmit, which does not suspend, and they ignore its result.
     */
    private val availability = sharedFlow<SharedBetslipDomainAvailability>(1)

    override val listenForAvailability: Flow<SharedBetslipDomainAvailability>
        get() = availability

    override fun setAvailable() {
        availability.tryEmit(SharedBetslipDomainAvailability.Available)
    }

    override fun consume() {
        availability.tryEmit(SharedBetslipDomainAvailability.NotAvailable)
    }
}
