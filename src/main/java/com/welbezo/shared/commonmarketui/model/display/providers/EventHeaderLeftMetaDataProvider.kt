/*
 * Contract that turns an event's match state and score state into header-left text lines, or null.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

interface EventHeaderLeftMetaDataProvider {
    operator fun invoke(
        eventMatchState: SportingEventMatchState,
        scoreStateData: SportingEventScoreStateData,
    ): List<String>?
}
