package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.eventpreview.model.ParticipantIndicator
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

/** returns the indicator for the home or away participant based on the score state */
interface ParticipantIndicatorProvider {
    /**
     * isHome selects whose indicator is returned. The result is non-null, so every score state
     * must map to some indicator.
     */
    operator fun invoke(
        scoreStateData: SportingEventScoreStateData,
        isHome: Boolean,
    ): ParticipantIndicator

}
