/*
 * Declares the contract for turning one selection, with its optional market and event, into bet
 * box view data. The companion holds the typography pairs for the top and bottom text, in a normal
 * set and a smaller density set.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

interface BetBoxItemCreator {
    /**
     * The density variants are picked when the density feature flag is on, and the plain ones
     * otherwise. Both are used for selected and unselected boxes alike.
     */
    companion object {
        val TOP_DISPLAY_UNSELECTED = Typography.P3_SemiBold
        val BOTTOM_DISPLAY_UNSELECTED = Typography.P3
        val TOP_DISPLAY_UNSELECTED_DENSITY = Typography.P4_Strong
        val BOTTOM_DISPLAY_UNSELECTED_DENSITY = Typography.P4
    }

    fun create(
        selection: SelectionData,
        marketData: MarketData?,
        eventData: SportingEventData?,
        topDisplay: String,
        bottomDisplay: String?,
        betAnalyticContext: BetAnalyticContext,
    ): BetBoxItemViewData

    /**
     * The parameter `disabledText` defaults to false. Callers that omit it, including `create` in
     * the default implementation, never get the disabled text colours.
     */
    fun createWithDisabledText(
        selection: SelectionData,
        marketData: MarketData?,
        eventData: SportingEventData?,
        topDisplay: String,
        bottomDisplay: String?,
        betAnalyticContext: BetAnalyticContext,
        disabledText: Boolean = false,
    ): BetBoxItemViewData
}
