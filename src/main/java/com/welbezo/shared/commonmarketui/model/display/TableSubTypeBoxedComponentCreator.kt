/*
 * Declares a single-method contract that builds a MarketDisplay from an event, its markets and
 * selections, an analytics context and a content ID. Because it is a fun interface, a lambda can
 * implement it.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

fun interface TableSubTypeBoxedComponentCreator {
    operator fun invoke(
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        betAnalyticContext: BetAnalyticContext,
        contentId: String,
    ): MarketDisplay
}
