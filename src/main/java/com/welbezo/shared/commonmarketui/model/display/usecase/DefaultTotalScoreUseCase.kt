/*
 * Turns an integer score into display text, with one case that applies only to tennis.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

class DefaultTotalScoreUseCase : TotalScoreUseCase {
    override fun invoke(eventScoreData: SportingEventScoreStateData, score: Int): String =
        when (eventScoreData) {
            is SportingEventScoreStateData.TennisEventScoreData -> {
                // For tennis score data a score of exactly 50 shows as "Ad". All other scores and
                // sports show plain digits.
                if (score == 50) "Ad" else score.toString()
            }
            else -> score.toString()
        }
}
