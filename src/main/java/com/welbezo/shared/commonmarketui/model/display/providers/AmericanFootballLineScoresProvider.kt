/*
 * Single-method contract mapping football score state and an isAwayAtHome flag to a nullable list
 * of ScoresColumn; a lambda can implement it.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.eventpreview.model.ScoresColumn
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

fun interface AmericanFootballLineScoresProvider {
    operator fun invoke(scoreStateData: SportingEventScoreStateData.FootballEventScoreData, isAwayAtHome: Boolean): List<ScoresColumn>?
}
