/*
 * Declares how a table row count is computed for each market display reference, starting from a
 * sibling reference plus the market and selection data; both the map and each count may be null.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.SelectionData

interface GetMarketTableRowCountUseCase {
    operator fun invoke(
        siblingMarketDisplayRef: MarketDisplayReference,
        marketsData: List<MarketData>,
        selectionsData: List<SelectionData>,
    ): Map<MarketDisplayReference, Int?>?
}
