/*
 * Bundles the shared inputs passed to every card generator: customer data, keyboard draft access,
 * the offer-metadata toggle, the screen context, a config stream and a per-item observer.
 */
package com.welbezo.shared.feature.betslip.core.generators

import com.welbezo.shared.betslip.core.domain.config.BetslipConfig
import com.welbezo.shared.betslip.core.domain.customers.AvailableBetsCustomer
import com.welbezo.shared.betslip.core.domain.models.DomainBetslipItem
import com.welbezo.shared.feature.betslip.core.operators.OfferMetadataToggleOperator
import com.welbezo.shared.feature.betslip.core.providers.BetScreenContext
import com.welbezo.shared.feature.betslip.core.wagerdraft.KeyboardDraftAccess
import kotlinx.coroutines.flow.Flow

/**
 * config is a Flow so generators can react to later config changes. observeBet may return null for
 * an item, and its element type is left unspecified.
 */
data class BetSlipCardGeneratorArgs(
    val customer: AvailableBetsCustomer,
    val keyboardDraftAccess: KeyboardDraftAccess,
    val offerMetadataToggleOperator: OfferMetadataToggleOperator,
    val screenContext: BetScreenContext,
    val config: Flow<BetslipConfig>,
    val observeBet: (DomainBetslipItem) -> Flow<*>?,
)
