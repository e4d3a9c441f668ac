/*
 * Contract for producing a player headshot, name and analytics event, either from a market alone
 * or from a selection within its market. A null result means no headshot is available.
 */
package com.welbezo.shared.cards.usecases

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.display.PlayerHeadshotData
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

interface GetPlayerHeadshotData {
    operator fun invoke(
        marketData: MarketData, event: SportingEventData, betAnalyticContext: BetAnalyticContext
    ): PlayerHeadshotData?

    operator fun invoke(
        selectionData: SelectionData,
        marketData: MarketData,
        event: SportingEventData,
        betAnalyticContext: BetAnalyticContext
    ): PlayerHeadshotData?
}
