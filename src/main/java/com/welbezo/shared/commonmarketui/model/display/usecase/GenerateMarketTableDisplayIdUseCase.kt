/*
 * Contract for building string identifiers for market tables, their content, groups and expanded
 * tabs from a market category and display reference.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

import com.welbezo.shared.commonmarkets.domain.model.MarketCategory
import com.welbezo.shared.models.domain.markets.MarketDisplayReference

/**
 * Builds identifiers for market display tables and groups.
 */
interface GenerateMarketTableDisplayIdUseCase {
    operator fun invoke(
        marketCategory: MarketCategory,
        marketDisplayReference: MarketDisplayReference,
        tabId: String? = null,
    ): String

    /**
     * Only the content id also accepts an event id. Tab and event id both default to null.
     */
    fun getContentId(
        marketCategory: MarketCategory,
        marketDisplayReference: MarketDisplayReference,
        tabId: String? = null,
        eventId: String? = null,
    ): String

    fun getGroupId(
        marketCategory: MarketCategory,
        marketDisplayReference: MarketDisplayReference,
        tabId: String? = null,
    ): String

    fun getTabExpandedId(leagueId: String, tabId: String?): String
}
