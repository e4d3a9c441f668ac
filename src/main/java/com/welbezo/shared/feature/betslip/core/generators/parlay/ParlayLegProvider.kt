/*
 * Builds the legs section of a parlay card from the parlay item and the generator args.
 * ParlayBetCardGenerator calls it for each emitted bet, and the default instance is a
 * DefaultParlayLegProvider.
 */
package com.welbezo.shared.feature.betslip.core.generators.parlay

import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.feature.betslip.core.generators.BetSlipCardGeneratorArgs
import com.welbezo.shared.feature.betslip.core.models.ParlayLegs

interface ParlayLegProvider {
    operator fun invoke(parlay: DomainBetItem.ParlayBetItem, args: BetSlipCardGeneratorArgs): ParlayLegs

    companion object {
        val default: ParlayLegProvider = DefaultParlayLegProvider()
    }
}
