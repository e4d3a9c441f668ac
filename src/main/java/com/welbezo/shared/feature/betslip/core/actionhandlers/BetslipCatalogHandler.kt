/*
 * Declares how a FlyerCatalog is handled, plus a factory that builds DefaultBetslipFlierHandler.
 * The factory passes it the consumer callback, the config provider, the bonus bet modal cache and
 * three toggle operators.
 */
package com.welbezo.shared.feature.betslip.core.actionhandlers

import com.welbezo.shared.betslip.core.domain.config.BetslipConfigProvider
import com.welbezo.shared.betslip.core.domain.store.FlyerCatalog
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.feature.betslip.core.models.BetslipAction
import com.welbezo.shared.feature.betslip.core.operators.OfferMetadataToggleOperator
import com.welbezo.shared.feature.betslip.core.operators.SingleToggleOperator

interface BetslipCatalogHandler {
    fun handleCatalog(catalog: FlyerCatalog)

    companion object {
        // Arguments are passed by position. bonusBetsCheckboxToggleOperator and
        // betPlacementScreenShownOperator are both SingleToggleOperator, so exchanging them
        // compiles but wires each one into the other's role.
        fun create(
            consumer: (BetslipAction) -> Unit,
            betslipConfigProvider: BetslipConfigProvider,
            bonusBetModalCache: CacheStore,
            bonusBetsCheckboxToggleOperator: SingleToggleOperator,
            offerMetadataToggleOperator: OfferMetadataToggleOperator,
            betPlacementScreenShownOperator: SingleToggleOperator,
        ): BetslipCatalogHandler =
            DefaultBetslipFlierHandler(
                consumer,
                betslipConfigProvider,
                bonusBetModalCache,
                bonusBetsCheckboxToggleOperator,
                offerMetadataToggleOperator,
                betPlacementScreenShownOperator,
            )
    }
}
