/*
 * Declares a function-style contract that turns table tennis score state and match format into
 * score columns for a chip type, or null when none apply.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.eventpreview.model.ScoresColumn
import com.welbezo.shared.models.domain.markets.SportingEventMatchFormat
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

interface TableTennisLineScoresProvider {

    /**
     * Being an operator, an implementation is called directly as provider(...).
     */
    operator fun invoke(
        eventChipType: EventChipType,
        scoreStateData: SportingEventScoreStateData.TableTennisEventScoreData,
        matchFormat: SportingEventMatchFormat.TableTennisMatchFormat,
        isAwayAtHome: Boolean,
    ): List<ScoresColumn>?

}
