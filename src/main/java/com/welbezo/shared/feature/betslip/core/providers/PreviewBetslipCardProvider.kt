/*
 * Defines how a preview bet item for a customer becomes a flow of PreviewBetslipCard values. The
 * nested Builder holds a stake calculator and a betslip config provider until build creates the
 * default implementation from them.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.config.BetslipConfigProvider
import com.welbezo.shared.betslip.core.domain.customers.AvailableBetsCustomer
import com.welbezo.shared.betslip.core.domain.helpers.StakeCalculator
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.feature.betslip.core.models.PreviewBetslipCard
import kotlinx.coroutines.flow.Flow

interface PreviewBetslipCardProvider {
    fun provide(
        customer: AvailableBetsCustomer,
        previewBet: DomainBetItem.PreviewBetItem
    ): Flow<PreviewBetslipCard>

    class Builder(
        private val stakeCalculator: StakeCalculator,
        private val betslipConfigProvider: BetslipConfigProvider
    ) {
        // Each call returns a new provider, and all providers built by one Builder share the same
        // calculator and config provider instances.
        fun build(): PreviewBetslipCardProvider {
            return DefaultPreviewBetslipCardProvider(
                stakeCalculator = stakeCalculator,
                betslipConfigProvider = betslipConfigProvider
            )
        }
    }
}
