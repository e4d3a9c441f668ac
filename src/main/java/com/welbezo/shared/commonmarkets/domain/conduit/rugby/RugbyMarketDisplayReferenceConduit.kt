/*
 * Turns a market group layout into a rugby display reference: when getDefault yields a layout
 * holding the rugby league code, the three-way use case builds the result, otherwise it is
 * Failure.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.rugby

import com.welbezo.shared.cards.creator.containsMarketCode
import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.conduit.MarketDisplayReferenceConduit
import com.welbezo.shared.commonmarkets.domain.conduit.general.ThreeWayUseCase
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData

/**
 * A conduit for filtering and converting data into a compatible display reference for Rugby.
 */
class RugbyMarketDisplayReferenceConduit(
    private val threeWayUseCase: ThreeWayUseCase
) : MarketDisplayReferenceConduit {

    override fun buildDisplayRefOrNull(sourceData: MarketGroupLayoutSourceData): ConduitResult {
        // A null from getDefault falls through to the trailing elvis and gives Failure, so a
        // missing layout and an absent code end the same way.
        return getDefault(sourceData)?.let { layout ->
            if (layout.containsMarketCode("RUGBY_LEAGUE:FT:EH")) {
                threeWayUseCase.invoke(layout)
            } else {
                ConduitResult.Failure
            }
        } ?: ConduitResult.Failure
    }
}
