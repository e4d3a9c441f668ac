/*
 * Contract that produces an event chip's footer metadata from its score state and match state; the
 * nullable result allows no footer.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.eventpreview.model.EventChipFooterMetaData
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

interface EventFooterMetaDataProvider {
    operator fun invoke(
        scoreData: SportingEventScoreStateData,
        matchState: SportingEventMatchState,
    ): EventChipFooterMetaData?
}
