package com.welbezo.shared.domain.shareablebetslip.repositories

import kotlinx.coroutines.flow.o

/**
 * Availability is exposed as a stream; consume() is the counterpart to setAvailable().
 */
interface SharedBetslipAvailabilityRepository {
    val listenForAvailability: o<SharedBetslipDomainAvailability>

    fun setAvailable()
    fun consume()
}
