/*
 * Maps the bet slip's domain tabs to navigation view data for the cards; default returns a new
 * instance of the default implementation on each call.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.models.DomainBetslipTab
import com.welbezo.shared.feature.betslip.core.models.BetslipNavigationViewData

public interface BetslipCardNavigationProvider {
    public operator fun invoke(tabs: List<DomainBetslipTab>): BetslipNavigationViewData

    public companion object {
        public fun default(): BetslipCardNavigationProvider {
            return DefaultBetslipCardNavigationProvider()
        }
    }
}
