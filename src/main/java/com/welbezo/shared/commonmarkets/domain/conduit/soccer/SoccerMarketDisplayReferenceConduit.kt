/*
 * Works like the rugby conduit but for soccer: a layout from getDefault goes to the three-way use
 * case only when it holds the soccer code checked below, and every other path returns Failure.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.soccer

import com.welbezo.shared.cards.creator.containsMarketCode
import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.conduit.MarketDisplayReferenceConduit
import com.welbezo.shared.commonmarkets.domain.conduit.general.ThreeWayUseCase
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData

class SoccerMarketDisplayReferenceConduit(
    private val threeWayUseCase: ThreeWayUseCase
) : MarketDisplayReferenceConduit {

    /**
     * The market code test is the only check made here, and a layout that passes goes to the use
     * case unchanged.
     */
    override fun buildDisplayRefOrNull(sourceData: MarketGroupLayoutSourceData): ConduitResult {
        return getDefault(sourceData)?.let { layout ->
            if (layout.containsMarketCode("SOCCER:FT:3HCP")) {
                threeWayUseCase.invoke(layout)
            } else {
                ConduitResult.Failure
            }
        } ?: ConduitResult.Failure
    }
}
