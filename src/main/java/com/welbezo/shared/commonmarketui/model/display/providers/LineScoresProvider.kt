package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.eventpreview.model.ScoresColumn
import com.welbezo.shared.models.domain.markets.SportingEventMatchFormat
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

/** Returns the basic scores columns for each participant. Pass scoreStateData: SportingEventScoreStateData
 * @return list of ScoresColumns*/
interface LineScoresProvider {
    /**
     * Takes the generic score state plus the chip type and match format, unlike the sport-specific
     * providers, which are narrowed to one score type.
     */
    operator fun invoke (eventChipType: EventChipType,
                             scoreStateData: SportingEventScoreStateData,
                             isAwayAtHome: Boolean,
                             matchFormat: SportingEventMatchFormat): List<ScoresColumn>?
}
