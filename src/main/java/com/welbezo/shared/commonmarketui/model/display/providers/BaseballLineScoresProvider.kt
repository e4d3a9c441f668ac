/*
 * Fun interface mapping baseball score state and an isAwayAtHome flag to a nullable list of
 * ScoresColumn, so a lambda can implement it.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.eventpreview.model.ScoresColumn
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

fun interface BaseballLineScoresProvider {
    operator fun invoke(scoreStateData: SportingEventScoreStateData.BaseballEventScoreData, isAwayAtHome: Boolean): List<ScoresColumn>?
}
