/*
 * Declares a function-style contract that turns tennis score state and match format into score
 * columns, or null when none apply.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.eventpreview.model.ScoresColumn
import com.welbezo.shared.models.domain.markets.SportingEventMatchFormat
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

interface TennisLineScoresProvider {

    /**
     * Unlike the table tennis variant, this takes no chip type.
     */
    operator fun invoke(
        scoreStateData: SportingEventScoreStateData.TennisEventScoreData,
        matchFormat: SportingEventMatchFormat.TennisMatchFormat,
        isAwayAtHome: Boolean,
    ): List<ScoresColumn>?

}
