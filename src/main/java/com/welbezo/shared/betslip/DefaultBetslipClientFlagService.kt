/*
 * Exposes betslip client flags by reading the injected domain betslip config access, and adds
 * nothing of its own.
 */
package com.welbezo.shared.betslip

import com.welbezo.shared.betslip.domain.ldConfig.DomainBetslipConfigAccess
import com.welbezo.shared.core.CoreInteractorProvider

class DefaultBetslipClientFlagService(
    private val domainBetslipConfigAccess: DomainBetslipConfigAccess
) : BetslipClientFlagService {
    /**
     * The getter runs on each read, so the value is not stored in this class.
     */
    override val betPlacedC2Enabled: Boolean
        get() = domainBetslipConfigAccess.mobileBetplacedScreenC2Enabled.enabled

    /**
     * Passes this class's KClass to CoreInteractorProvider.
     */
    companion object : CoreInteractorProvider<DefaultBetslipClientFlagService>(
        DefaultBetslipClientFlagService::class
    )
}
