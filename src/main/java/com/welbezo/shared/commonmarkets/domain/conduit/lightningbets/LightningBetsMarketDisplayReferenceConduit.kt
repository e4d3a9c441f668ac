/*
 * Picks which display-reference builder handles a market-group layout, based on the market codes
 * the layout carries. buildDisplayRefOrNull first narrows the input to a default layout and
 * rejects anything whose display type is not LIGHTNING_BETS. It then tests codes in a fixed order,
 * and the first match picks the builder. Basketball and American football codes are checked
 * inline, while baseball, soccer and tennis codes go through a private extension. Every builder is
 * injected and gets the same default layout.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.lightningbets

import com.welbezo.shared.cards.creator.containsMarketCode
import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.conduit.MarketDisplayReferenceConduit
import com.welbezo.shared.commonmarkets.domain.conduit.baseball.BaseballPitchesThrownUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.baseball.PropHitTypeUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.baseball.PropOnBaseUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.basketball.BasketballBothTeamsToScoreUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.basketball.BasketballFieldGoalFourWayUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.basketball.BasketballNextPointUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.basketball.BasketballResultThreeWayUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.basketball.BasketballTotalPointsPeriodUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.football.ReachXYardDriveUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.football.ResultOfDriveUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.football.ResultOfDriveWithPlayUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.soccer.SoccerNextMinuteUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.tennis.TennisGameWinnerUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.tennis.TennisPointWinnerUseCase
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType

/**
 * Keeps no state beyond the injected builders, so each call to buildDisplayRefOrNull stands alone.
 */
class LightningBetsMarketDisplayReferenceConduit(
    private val lightningBetsUseCase: LightningBetsUseCase,
    private val propOnBaseUseCase: PropOnBaseUseCase,
    private val propHitTypeUseCase: PropHitTypeUseCase,
    private val baseballPitchesThrownUseCase: BaseballPitchesThrownUseCase,

    // Basketball
    private val basketballResultThreeWayUseCase: BasketballResultThreeWayUseCase,
    private val basketballNextPointUseCase: BasketballNextPointUseCase,
    private val basketballTotalPointsPeriodUseCase: BasketballTotalPointsPeriodUseCase,
    private val basketballBothTeamsToScoreUseCase: BasketballBothTeamsToScoreUseCase,
    private val basketballFieldGoalFourWayUseCase: BasketballFieldGoalFourWayUseCase,

    // Football
    private val resultOfDriveUseCase: ResultOfDriveUseCase,
    private val resultOfDriveWithPlayUseCase: ResultOfDriveWithPlayUseCase,
    private val reachXYardDriveUseCase: ReachXYardDriveUseCase,

    // Soccer
    private val soccerNextMinuteUseCase: SoccerNextMinuteUseCase,

    // Tennis
    private val tennisPointWinnerUseCase: TennisPointWinnerUseCase,
    private val tennisGameWinnerUseCase: TennisGameWinnerUseCase,
) : MarketDisplayReferenceConduit {
    /**
     * Signals no match with ConduitResult.Failure; otherwise returns whatever the chosen builder
     * returns.
     */
    override fun buildDisplayRefOrNull(sourceData: MarketGroupLayoutSourceData): ConduitResult {
        // Shadows the parameter with the default-layout form that the builders and the private
        // extension accept; a null from getDefault ends the call with Failure before any code is
        // checked.
        val sourceData = getDefault(sourceData)
            ?: return ConduitResult.Failure

        // Branches run top to bottom and the first hit wins, so a layout holding both
        // BASKETBALL:LTG:N4R and BASKETBALL:LTG:N4TP goes to the three-way builder only.
        return if (sourceData.marketGroupLayout.type != MarketGroupDisplayType.LIGHTNING_BETS) {
            ConduitResult.Failure
        } else if (sourceData.containsMarketCode("BASKETBALL:LTG:N4R")) {
            basketballResultThreeWayUseCase(sourceData)
        } else if (
            sourceData.marketGroupLayout.codes.any {
                // Unlike the other checks, this scans the raw codes list for a substring, so any
                // code whose text includes BASKETBALL:LTG:TSNP also selects the next-point
                // builder.
                it.contains("BASKETBALL:LTG:TSNP")
            } ||
            sourceData.containsMarketCode("BASKETBALL:LTG:FG")
        ) {
            basketballNextPointUseCase(sourceData)
        } else if (sourceData.containsMarketCode("BASKETBALL:LTG:N4TP")) {
            basketballTotalPointsPeriodUseCase(sourceData)
        } else if (
            sourceData.containsMarketCode("BASKETBALL:LTG:MBTTS") ||
            sourceData.containsMarketCode("BASKETBALL:LTG:M3FG")
        ) {
            basketballBothTeamsToScoreUseCase(sourceData)
        } else if (sourceData.containsMarketCode("BASKETBALL:LTG:TNFG4W")) {
            basketballFieldGoalFourWayUseCase(sourceData)
        } else if (sourceData.containsMarketCode("AMERICAN_FOOTBALL:FTOT:RYLCD")) {
            reachXYardDriveUseCase(sourceData)
        } else if (sourceData.containsMarketCode("AMERICAN_FOOTBALL:FTOT:CDR")) {
            resultOfDriveUseCase(sourceData)
        } else if (sourceData.containsMarketCode("AMERICAN_FOOTBALL:FTOT:NPR")) {
            resultOfDriveWithPlayUseCase(sourceData)
        } else if (sourceData.containsMarketCode("AMERICAN_FOOTBALL:FTOT:TDCD")) {
            // Uses the same builder as the CDR branch above, for layouts that matched no earlier
            // code.
            resultOfDriveUseCase(sourceData)
        } else if (
            !sourceData.containsMarketCode("AMERICAN_FOOTBALL:FTOT:1DCD") &&
            !sourceData.containsMarketCode("AMERICAN_FOOTBALL:FTOT:RSYDSCD") &&
            !sourceData.containsMarketCode("AMERICAN_FOOTBALL:FTOT:PSYDSCD") &&
            !sourceData.containsMarketCode("AMERICAN_FOOTBALL:FTOT:RECCD")
        ) {
            // Reached only when none of 1DCD, RSYDSCD, PSYDSCD and RECCD is present; the A and B
            // side drive codes are checked before the baseball, soccer and tennis table.
            if (
                sourceData.containsMarketCode("AMERICAN_FOOTBALL:FTOT:A:CDR") ||
                sourceData.containsMarketCode("AMERICAN_FOOTBALL:FTOT:B:CDR")
            ) {
                resultOfDriveUseCase(sourceData)
            } else {
                // Yields Failure if nothing in the table matches, so a LIGHTNING_BETS layout with
                // no recognised code ends here rather than in the generic builder.
                sourceData.getBaseballPropOnBaseAndSoccerResultDrive()
            }
        } else {
            // Reached only when one of the four excluded football codes is present and no earlier
            // branch matched; a layout carrying just AMERICAN_FOOTBALL:FTOT:RECCD lands here.
            lightningBetsUseCase(sourceData)
        }
    }

    /**
     * Checks codes in listed order with the first hit winning, so a layout with both
     * BASEBALL:FT:PROPONBASE and SOCCER:FT:N1GK goes to the on-base builder; every soccer code
     * shares one builder.
     */
    private fun MarketGroupLayoutSourceData.DefaultMarketGroupLayout.getBaseballPropOnBaseAndSoccerResultDrive() = when {
        containsMarketCode("BASEBALL:FT:PROPONBASE") -> propOnBaseUseCase(this)
        containsMarketCode("BASEBALL:FT:PROPHITTYPE") -> propHitTypeUseCase(this)
        containsMarketCode("BASEBALL:FT:PROPABPC") -> baseballPitchesThrownUseCase(this)
        containsMarketCode("SOCCER:FT:N1GK") -> soccerNextMinuteUseCase(this)
        containsMarketCode("SOCCER:FT:N1TI") -> soccerNextMinuteUseCase(this)
        containsMarketCode("SOCCER:FT:N1CO") -> soccerNextMinuteUseCase(this)
        containsMarketCode("SOCCER:FT:N1GS") -> soccerNextMinuteUseCase(this)
        containsMarketCode("SOCCER:FT:N1CS") -> soccerNextMinuteUseCase(this)
        containsMarketCode("SOCCER:FT:N1S") -> soccerNextMinuteUseCase(this)
        containsMarketCode("SOCCER:FT:N1SOT") -> soccerNextMinuteUseCase(this)
        containsMarketCode("SOCCER:FT:N1FK") -> soccerNextMinuteUseCase(this)
        containsMarketCode("SOCCER:FT:N5COU") -> soccerNextMinuteUseCase(this)
        containsMarketCode("SOCCER:FT:N5CAOU") -> soccerNextMinuteUseCase(this)
        containsMarketCode("SOCCER:FT:N5GOU") -> soccerNextMinuteUseCase(this)
        containsMarketCode("SOCCER:FT:N5GKOU") -> soccerNextMinuteUseCase(this)
        containsMarketCode("SOCCER:FT:N5TPOU") -> soccerNextMinuteUseCase(this)
        containsMarketCode("SOCCER:FT:N5TFKOU") -> soccerNextMinuteUseCase(this)
        containsMarketCode("SOCCER:FT:N5SOTOU") -> soccerNextMinuteUseCase(this)
        containsMarketCode("SOCCER:FT:N5TSOU") -> soccerNextMinuteUseCase(this)
        containsMarketCode("SOCCER:FT:N5TTIOU") -> soccerNextMinuteUseCase(this)
        // Tennis codes come last, so they apply only when no baseball or soccer code is present.
        containsMarketCode("TENNIS:P:PW") -> tennisPointWinnerUseCase(this)
        containsMarketCode("TENNIS:P:GW") -> tennisGameWinnerUseCase(this)
        else -> ConduitResult.Failure
    }
}
