/*
 * Turns a parlay bet item into the header of its betslip card. The default instance is a
 * DefaultParlayBetCardProvider.
 */
package com.welbezo.shared.feature.betslip.core.generators.parlay

import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.feature.betslip.core.models.BetHeader

interface ParlayBetCardProvider {
    operator fun invoke(parlayBet: DomainBetItem.ParlayBetItem): BetHeader

    companion object {
        val default: ParlayBetCardProvider = DefaultParlayBetCardProvider()
    }
}
