/*
 * Contract for building a football scoreboard caption from an event's score state, the card tap
 * action and the requested caption type, where null means no caption.
 */
package com.welbezo.shared.cards.usecases.captions

import com.welbezo.shared.cards.models.ScoreboardCaptionViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.featureconfig.domain.model.LiveCaptionsType
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

interface CreateFootballCaptionsUseCase {
    operator fun invoke(
        sportingEventScoreStateData: SportingEventScoreStateData,
        cardAction: ScreenInputAction.CardTapped,
        liveCaptionType: LiveCaptionsType
    ): ScoreboardCaptionViewData?
}
