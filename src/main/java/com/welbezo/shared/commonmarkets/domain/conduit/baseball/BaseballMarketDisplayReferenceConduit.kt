/*
 * Routes a baseball default layout to one use case by the market codes it contains, failing for
 * non-default data, lightning-bets layouts, or layouts with none of the listed codes.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.baseball

import com.welbezo.shared.cards.creator.containsMarketCode
import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.conduit.MarketDisplayReferenceConduit
import com.welbezo.shared.commonmarkets.domain.conduit.general.ThreeWayUseCase
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType

/** Builds default market display refs for Baseball games. */
class BaseballMarketDisplayReferenceConduit(
    private val propOnBaseUseCase: PropOnBaseUseCase,
    private val threeWayUseCase: ThreeWayUseCase,
) : MarketDisplayReferenceConduit {
    override fun buildDisplayRefOrNull(sourceData: MarketGroupLayoutSourceData): ConduitResult {
        val layout = getDefault(sourceData) ?: return ConduitResult.Failure
        return when {
            // Checked first, so a lightning-bets layout fails even when it holds one of the codes
            // below.
            layout.marketGroupLayout.type == MarketGroupDisplayType.LIGHTNING_BETS -> ConduitResult.Failure
            // Because this branch comes first, a layout holding both a prop code and a three-way
            // code goes to the prop use case.
            layout.containsMarketCode("BASEBALL:FT:PROPONBASE") ||
                layout.containsMarketCode("BASEBALL:FT:PROPABPC") ->
                propOnBaseUseCase(layout)
            layout.containsMarketCode("BASEBALL:FTEI:3HCP") ||
                layout.containsMarketCode("BASEBALL:FT:OU3WAY") ->
                threeWayUseCase(layout)
            else -> ConduitResult.Failure
        }
    }
}
