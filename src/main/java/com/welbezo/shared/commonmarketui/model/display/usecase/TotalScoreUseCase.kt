/*
 * Contract for formatting an integer score as text for given score state data.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

interface TotalScoreUseCase {
    operator fun invoke(eventScoreData: SportingEventScoreStateData, score: Int): String
}
