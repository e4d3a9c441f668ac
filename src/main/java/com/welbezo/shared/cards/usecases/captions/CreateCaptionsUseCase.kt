/*
 * Contract for choosing a single scoreboard caption for a league scoreboard item from its source
 * data, event data and card tap action, or null when none applies.
 */
package com.welbezo.shared.cards.usecases.captions

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.models.ScoreboardCaptionViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.models.domain.markets.SportingEventData

interface CreateCaptionsUseCase {
    operator fun invoke(
        sourceData: CardSourceData.LeagueScoreboardItemSourceData,
        sportingEventData: SportingEventData,
        cardTapAction: ScreenInputAction.CardTapped
    ): ScoreboardCaptionViewData?
}
