/*
 * Picks the sport-specific line-score provider that matches the event's score state and returns
 * the columns it builds. It returns null when there is no score state, or when a tennis or table
 * tennis event comes with a match format of another sport.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.eventpreview.model.ScoresColumn
import com.welbezo.shared.models.domain.markets.SportingEventMatchFormat
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

class DefaultLineScoresProvider(
    private val basketballLineScoresProvider: BasketballLineScoresProvider,
    private val iceHockeyLineScoresProvider: IceHockeyLineScoresProvider,
    private val americanFootballLineScoresProvider: AmericanFootballLineScoresProvider,
    private val baseballLineScoresProvider: BaseballLineScoresProvider,
    private val tennisLineScoresProvider: TennisLineScoresProvider,
    private val soccerLineScoresProvider: SoccerLineScoresProvider,
    private val tableTennisLineScoresProvider: TableTennisLineScoresProvider
): LineScoresProvider {
    /**
     * eventChipType is passed on only to the table tennis provider; every other sport ignores it.
     */
    override fun invoke(
        eventChipType: EventChipType,
        scoreStateData: SportingEventScoreStateData,
        isAwayAtHome: Boolean,
        matchFormat: SportingEventMatchFormat
    ): List<ScoresColumn>? {
        // This when expression has no else branch, so every score state subtype needs its own
        // branch here for the code to compile.
        return when(scoreStateData) {
            is SportingEventScoreStateData.BasketballEventScoreData -> {
                // Basketball still gets columns when the format is not the basketball format;
                // isTwoHalfDisplayed is then simply false.
                val isTwoHalfDisplayed = matchFormat is SportingEventMatchFormat.BasketBallEventMatchFormat && matchFormat.isTwoHalvesFormat
                basketballLineScoresProvider(scoreStateData, isAwayAtHome, isTwoHalfDisplayed)
            }
            is SportingEventScoreStateData.IceHockeyEventScoreData -> iceHockeyLineScoresProvider(scoreStateData, isAwayAtHome)
            is SportingEventScoreStateData.FootballEventScoreData -> americanFootballLineScoresProvider(scoreStateData, isAwayAtHome)
            is SportingEventScoreStateData.BaseballEventScoreData -> baseballLineScoresProvider(scoreStateData, isAwayAtHome)
            is SportingEventScoreStateData.TennisEventScoreData -> {
                // Tennis columns depend on the tennis format, so a format of any other type yields
                // null instead of columns.
                if (matchFormat is SportingEventMatchFormat.TennisMatchFormat) {
                    tennisLineScoresProvider(scoreStateData, matchFormat, isAwayAtHome)
                } else {
                    null
                }
            }
            is SportingEventScoreStateData.TableTennisEventScoreData -> {
                // As with tennis, table tennis yields null for a format of any other type.
                if (matchFormat is SportingEventMatchFormat.TableTennisMatchFormat) {
                    tableTennisLineScoresProvider(eventChipType, scoreStateData, matchFormat, isAwayAtHome)
                } else {
                    null
                }
            }
            is SportingEventScoreStateData.SoccerEventScoreData -> soccerLineScoresProvider(scoreStateData, isAwayAtHome)
            // An event with no score state has no line scores to show.
            SportingEventScoreStateData.None -> null
        }

    }
}
