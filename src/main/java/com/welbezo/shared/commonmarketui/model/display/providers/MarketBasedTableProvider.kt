/*
 * Contract that builds a table market display for an event from its markets and selections.
 * Callers supply the analytic context, the view-all expanded flag and a table display id. The UI
 * arguments are optional and default to null.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonmarketui.model.display.MarketDisplayUIArgs
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

interface MarketBasedTableProvider {
    operator fun invoke(
        markets: List<MarketData>,
        selections: List<SelectionData>,
        event: SportingEventData,
        betAnalyticContext: BetAnalyticContext,
        viewAllExpanded: Boolean,
        tableDisplayId: String,
        marketDisplayUIArgs: MarketDisplayUIArgs? = null,
    ): MarketDisplay.TableDisplay
}
