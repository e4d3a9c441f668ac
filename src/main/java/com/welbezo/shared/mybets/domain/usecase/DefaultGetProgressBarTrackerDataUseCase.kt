/*
 * Chooses which progress-bar stat trackers to show for a bet. Only straight bets qualify, and only
 * when their event is not pregame, the player-prop tracker flag is on, and the bet's market code
 * is not among the excluded My Bets market types. The event state is looked up through the market
 * store cast to MarketUpdateManager. A result that would be empty is returned as null.
 */
package com.welbezo.shared.mybets.domain.usecase

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.bets.BetStatus
import com.welbezo.shared.models.domain.bets.StatTrackerData
import com.welbezo.shared.models.domain.bets.StatTrackerState
import com.welbezo.shared.models.domain.markets.SportingEventMatchState

class DefaultGetProgressBarTrackerDataUseCase(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val marketStore: MarketUpdateSource
): GetProgressBarTrackerDataUseCase {

    override fun invoke(betData: BetData?): List<StatTrackerData.ProgressBarTrackerData>? {
        // For a same-game parlay the first leg's event stands for the whole bet, while teasers and
        // other bets get no state.
        val eventState = when {
            betData is BetData.ParlayBetData && betData.isSgp -> {
                betData.betLegs?.firstOrNull()?.eventId?.let { eventId ->
                    (marketStore as MarketUpdateManager).findEvent(eventId)?.eventMatchState
                }
            }
            betData is BetData.StraightBetData -> {
                (marketStore as MarketUpdateManager).findEvent(betData.eventId)?.eventMatchState
            }
            betData is BetData.TeaserBetData -> {
                null
            }
            else -> {
                null
            }
        }
        
        // A null bet also falls into the first branch and returns null.
        return when {
            betData !is BetData.StraightBetData -> {
                // progress bars are only shown for straight bets
                null
            }
            // An event that is missing from the store leaves eventState null, which passes this
            // not-pregame check. A tracker is kept when it is tracked and its state is not DRAW. A
            // CASH_OUT bet drops every tracker, and an empty list becomes null.
            eventState != SportingEventMatchState.PREGAME &&
            featureConfigDomainActions.configurations.playerPropBetTrackerEnabled &&
            featureConfigDomainActions.configurations.playerPropStatsExclusionConfig.myBetsMarketTypes.contains(betData.marketData.code).not() -> {
                // event is not pregame, the tracker is enabled and the market type is not excluded
                betData.stat?.filterIsInstance<StatTrackerData.ProgressBarTrackerData>()?.filter { it.state != StatTrackerState.DRAW && it.isTracked && betData.betStatus != BetStatus.CASH_OUT }?.takeIf { it.isNotEmpty() }
            }
            else -> {
                null
            }
        }
    }
}
