/*
 * Contract producing a nullable list of ScoresColumn from any SportingEventScoreStateData subtype
 * and an isAwayAtHome flag. It also takes an isTwoHalvesFormat flag that defaults to false.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.eventpreview.model.ScoresColumn
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

interface BasketballLineScoresProvider {
    operator fun invoke(
        scoreStateData: SportingEventScoreStateData,
        isAwayAtHome: Boolean,
        isTwoHalvesFormat: Boolean = false,
    ): List<ScoresColumn>?
}
