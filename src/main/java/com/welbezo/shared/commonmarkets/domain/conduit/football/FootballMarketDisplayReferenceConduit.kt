/*
 * Picks which football use case builds display references for a market group layout, based on the
 * market codes the layout contains. It fails at once when getDefault gives no default layout or
 * when the layout shows lightning bets. Every other layout goes to the first use case whose code
 * matches, and an unmatched layout fails.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.football

import com.welbezo.shared.cards.creator.containsMarketCode
import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.conduit.MarketDisplayReferenceConduit
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType

class FootballMarketDisplayReferenceConduit(
    private val resultOfDriveUseCase: ResultOfDriveUseCase,
    private val resultOfDriveWithPlayUseCase: ResultOfDriveWithPlayUseCase,
    private val passingRushingYardsToGetUseCase: PassingRushingYardsToGetUseCase,
    private val reachXYardDriveUseCase: ReachXYardDriveUseCase,
) : MarketDisplayReferenceConduit {

    override fun buildDisplayRefOrNull(
        sourceData: MarketGroupLayoutSourceData,
    ): ConduitResult {
        val defaultMarketGroupLayout = getDefault(sourceData) ?: return ConduitResult.Failure

        if (defaultMarketGroupLayout.marketGroupLayout.type == MarketGroupDisplayType.LIGHTNING_BETS) {
            return ConduitResult.Failure
        }

        // Checks run from top to bottom and the first match wins, so a layout holding both the CDR
        // and NPR codes goes to the result-of-drive use case. The RSYDSCD and PSYDSCD codes share
        // one use case.
        return when {
            defaultMarketGroupLayout.containsMarketCode("AMERICAN_FOOTBALL:FTOT:CDR") ->
                resultOfDriveUseCase(defaultMarketGroupLayout)
            defaultMarketGroupLayout.containsMarketCode("AMERICAN_FOOTBALL:FTOT:NPR") ->
                resultOfDriveWithPlayUseCase(defaultMarketGroupLayout)
            defaultMarketGroupLayout.containsMarketCode("AMERICAN_FOOTBALL:FTOT:RSYDSCD") ||
                defaultMarketGroupLayout.containsMarketCode("AMERICAN_FOOTBALL:FTOT:PSYDSCD") ->
                passingRushingYardsToGetUseCase(defaultMarketGroupLayout)
            defaultMarketGroupLayout.containsMarketCode("AMERICAN_FOOTBALL:FTOT:RYLCD") ->
                reachXYardDriveUseCase(defaultMarketGroupLayout)
            else -> ConduitResult.Failure
        }
    }
}
