/*
 * Contract for observing shared-betslip availability and switching it to available or consumed.
 */
package com.welbezo.shared.domain.shareablebetslip.repositories

import kotlinx.coroutines.flow.Flow

interface SharedBetslipAvailabilityRepository {
    val listenForAvailability: Flow<SharedBetslipDomainAvailability>

    fun setAvailable()
    fun consume()
}
