/*
 * Routes a golf market group layout to one of seven injected use cases, each a fun interface that
 * takes the default layout and returns a ConduitResult. buildDisplayRefOrNull first narrows the
 * source data through getDefault, then tests market codes and the layout's display type in a fixed
 * order. The first test that matches picks the use case, and a layout that matches none yields
 * ConduitResult.Failure.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.golf

import com.welbezo.shared.cards.creator.containsMarketCode
import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.conduit.MarketDisplayReferenceConduit
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType

class GolfMarketDisplayReferenceConduit(
    private val holeScoreUseCase: HoleScoreUseCase,
    private val roundScoreUseCase: RoundScoreUseCase,
    private val finishingPositionUseCase: FinishingPositionUseCase,
    private val hole72UseCase: Hole72UseCase,
    private val twoThreeBallUseCase: TwoThreeBallUseCase,
    private val topPlayerUseCase: TopPlayerUseCase,
    private val match72UseCase: Match72UseCase
) : MarketDisplayReferenceConduit {


    override fun buildDisplayRefOrNull(sourceData: MarketGroupLayoutSourceData): ConduitResult {
        // A null from getDefault ends the routing at once with Failure, and no use case is
        // invoked.
        val defaultSpread = getDefault(sourceData) ?: return ConduitResult.Failure

        // Branch order decides ties: a layout holding both the hole score and round score codes
        // goes to holeScoreUseCase, because the first true branch wins.
        return when {
            defaultSpread.containsMarketCode("GOLF:MICRO:HOLESCORES") -> holeScoreUseCase(defaultSpread)
            defaultSpread.containsMarketCode("GOLF:PLAYERPROP:ROUNDSCORES") -> roundScoreUseCase(defaultSpread)
            // This branch is chosen by the layout's display type rather than by a market code, so
            // it outranks the 72-group, 2/3-ball, top-N and 72-match codes below.
            defaultSpread.marketGroupLayout.type == MarketGroupDisplayType.FINISHING_POSITION -> finishingPositionUseCase(defaultSpread)
            defaultSpread.containsMarketCode("GOLF:FT:STOTW:72GROUP") -> hole72UseCase(defaultSpread)
            // The code list is checked through the private helper, so any one of the three ball
            // codes is enough to pick this branch.
            defaultSpread.marketGroupLayout.codes.containsTwoThreeBallMarketCodes() -> twoThreeBallUseCase(defaultSpread)
            defaultSpread.containsMarketCode("GOLF:FT:STOTW:TOPN") -> topPlayerUseCase(defaultSpread)
            defaultSpread.containsMarketCode("GOLF:FT:STOTW:72MATCH") -> match72UseCase(defaultSpread)
            else -> ConduitResult.Failure
        }
    }

    // True when any code is a 2-Ball, 2-Ball draw-no-bet or 3-Ball market code.
    private fun List<String>.containsTwoThreeBallMarketCodes(): Boolean {
        val supportedMarketCodes = setOf(
            "GOLF:FT:2BALL",
            "GOLF:FT:2BALLDNB",
            "GOLF:FT:3BALL",
        )
        // Returns false for an empty code list.
        return any { it in supportedMarketCodes }
    }
}
