/*
 * Declares the helpers a market builder relies on: a player-name formatter, a table builder that
 * turns one event's markets and selections into a MarketDisplay, and two id generators driven by a
 * MarketDisplayReference and a prefix.
 */
package com.welbezo.shared.cards.creator

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * Utilities for building market display items.
 */
interface MarketDisplayBuilderUtils {
    fun buildPlayerName(playerName: String): String

    /**
     * getPlayerName defaults to the implementer's own buildPlayerName, so overriding that method
     * changes table names unless a caller passes a different function.
     */
    fun marketBasedTable(
        markets: List<MarketData>,
        selections: List<SelectionData>,
        event: SportingEventData,
        betAnalyticContext: BetAnalyticContext,
        viewAllExpanded: Boolean,
        tableDisplayId: String,
        args: MarketBuilderArgs,
        entityCentric: Boolean,
        getPlayerName: (String) -> String = ::buildPlayerName,
    ): MarketDisplay
    /**
     * Header and table ids come from separate methods that take the same reference and prefix.
     */
    fun generateMarketHeaderId(
        reference: MarketDisplayReference,
        idPrefix: String,
    ): String
    fun generateTableId(
        reference: MarketDisplayReference,
        idPrefix: String,
    ): String
}
