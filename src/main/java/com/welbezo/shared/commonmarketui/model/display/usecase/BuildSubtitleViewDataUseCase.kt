/*
 * Contract for building an optional subtitle row from a market or selection, its sporting event, a
 * participant and display arguments, where every input but the event may be null.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

import com.welbezo.shared.commonmarketui.model.display.MarketDisplayUIArgs
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.ParticipantData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

interface BuildSubtitleViewDataUseCase {
    operator fun invoke(
        market: MarketData?,
        selectionData: SelectionData?,
        event: SportingEventData,
        playerTeamAbbrev: ParticipantData?,
        marketDisplayUIArgs: MarketDisplayUIArgs?,
    ): TextGroupRowViewData?
}
