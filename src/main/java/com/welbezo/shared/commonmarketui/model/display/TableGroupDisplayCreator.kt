/*
 * Contract for building a MarketDisplay.TableGroupDisplay from a sporting event with its markets,
 * selections and display options.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

interface TableGroupDisplayCreator {
    /**
     * Because this is an operator invoke, implementations are called like functions.
     * marketDisplayUIArgs may be null, and all other arguments are required.
     */
    operator fun invoke(
        marketDisplayReference: MarketDisplayReference,
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        betAnalyticContext: BetAnalyticContext,
        tableId: String,
        viewAllExpanded: Boolean,
        marketDisplayUIArgs: MarketDisplayUIArgs?,
        componentType: MarketComponent
    ): MarketDisplay.TableGroupDisplay
}
