package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.eventpreview.model.ScoresColumn
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

/** Returns the ice hockey specific scores columns for each participant. Pass scoreStateData: SportingEventScoreStateData.IceHockeyEventScoreData
 * @return list of ScoresColumns*/
interface IceHockeyLineScoresProvider {
    /**
     * Accepts only ice hockey score data, so the sport must be resolved before calling.
     * isAwayAtHome is required, with no default.
     */
    operator fun invoke(scoreStateData: SportingEventScoreStateData.IceHockeyEventScoreData,
                        isAwayAtHome: Boolean): List<ScoresColumn>?
}
