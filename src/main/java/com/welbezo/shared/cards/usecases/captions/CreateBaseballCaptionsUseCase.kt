/*
 * Contract for building the baseball scoreboard caption for an event, given the card's tap action
 * and the requested caption type, where null means no caption.
 */
package com.welbezo.shared.cards.usecases.captions

import com.welbezo.shared.cards.models.ScoreboardCaptionViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.featureconfig.domain.model.LiveCaptionsType
import com.welbezo.shared.models.domain.markets.SportingEventData

interface CreateBaseballCaptionsUseCase {
    operator fun invoke(
        sportingEventData: SportingEventData,
        cardAction: ScreenInputAction.CardTapped,
        liveCaptionType: LiveCaptionsType,
    ): ScoreboardCaptionViewData?
}
