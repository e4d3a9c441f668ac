/*
 * Declares one operation that turns an event's markets and selections for a group type and tab
 * layout into display references.
 */
package com.welbezo.shared.commonmarkets.domain.usecase

import com.welbezo.shared.commonmarkets.domain.model.MarketGroupLayout
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.shared.models.domain.markets.SelectionData

interface PlayerToGetUseCase {
    /**
     * Called like a function through operator invoke, taking every input in one call.
     */
    operator fun invoke(
        eventId: String,
        groupType: MarketGroupType,
        marketsForGroup: List<MarketData>,
        selectionsForGroup: Map<String, List<SelectionData>>,
        tabGroup: MarketGroupLayout,
    ): List<MarketDisplayReference>
}
