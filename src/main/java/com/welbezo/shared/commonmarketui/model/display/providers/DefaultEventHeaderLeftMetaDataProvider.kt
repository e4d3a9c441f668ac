/*
 * Returns the left header label for an event, which exists only once the event is completed;
 * PREGAME and LIVE give null. Basketball and football choose between "Final / OT" and "Final", and
 * every other score type gets "Final".
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

class DefaultEventHeaderLeftMetaDataProvider : EventHeaderLeftMetaDataProvider {
    override fun invoke(
        eventMatchState: SportingEventMatchState,
        scoreStateData: SportingEventScoreStateData,
    ): List<String>? {
        return when (eventMatchState) {
            SportingEventMatchState.PREGAME -> {
                null
            }
            SportingEventMatchState.LIVE -> {
                null
            }
            SportingEventMatchState.COMPLETED -> {
                // Each score type is matched, the None object included, so a new score type needs
                // a branch here.
                when (scoreStateData) {
                    is SportingEventScoreStateData.BasketballEventScoreData -> {
                        // Any overtime points for either side mark the game as overtime; for
                        // example, 3 home overtime points and 0 away gives "Final / OT".
                        if (scoreStateData.homeOverTimePoints > 0 || scoreStateData.awayOverTimePoints > 0) {
                            listOf("Final / OT")
                        } else {
                            listOf("Final")
                        }
                    }
                    is SportingEventScoreStateData.IceHockeyEventScoreData -> listOf("Final")
                    is SportingEventScoreStateData.BaseballEventScoreData -> listOf("Final")
                    is SportingEventScoreStateData.TennisEventScoreData -> listOf("Final")
                    is SportingEventScoreStateData.TableTennisEventScoreData -> listOf("Final")
                    is SportingEventScoreStateData.FootballEventScoreData -> {
                        // A tied final score also counts as overtime: 24 to 24 with zero overtime
                        // scores still gives "Final / OT", while 24 to 17 with none gives "Final".
                        if (scoreStateData.homeScore == scoreStateData.awayScore || scoreStateData.homeOverTimeScore > 0 || scoreStateData.awayOverTimeScore > 0) {
                            listOf("Final / OT")
                        } else {
                            listOf("Final")
                        }
                    }
                    SportingEventScoreStateData.None -> listOf("Final")
                    is SportingEventScoreStateData.SoccerEventScoreData -> listOf("Final")
                }
            }
        }
    }
}
