package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.eventpreview.model.ScoresColumn
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

/** Returns the soccer sport specific scores columns for each participant. Pass scoreStateData: SportingEventScoreStateData.SoccerEventScoreData
 * @return list of ScoresColumns*/
interface SoccerLineScoresProvider {
    /**
     * Accepts only soccer score data, so the sport must be resolved before calling. isAwayAtHome
     * is required, with no default.
     */
    operator fun invoke (scoreStateData: SportingEventScoreStateData.SoccerEventScoreData,
                         isAwayAtHome: Boolean): List<ScoresColumn>
}
