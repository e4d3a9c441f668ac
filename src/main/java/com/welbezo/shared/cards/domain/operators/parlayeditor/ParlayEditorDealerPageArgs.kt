/*
 * Describes what the parlay editor's dealer page is opened for: adding legs to an event, or
 * swapping one leg for which it carries the selection and market. Shared getters read the event id
 * and market code without callers matching on the subtype.
 */
package com.welbezo.shared.cards.domain.operators.parlayeditor

import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData

sealed class ParlayEditorDealerPageArgs {
    data class AddLegs(val eventId: String) : ParlayEditorDealerPageArgs()
    data class SwapLeg(val eventId: String, val selectionData: SelectionData, val marketData : MarketData) : ParlayEditorDealerPageArgs()

    val eventIdFromArg: String
        get() = when (this) {
            is SwapLeg -> this.eventId
            is AddLegs -> this.eventId
        }

    /**
     * Only a swap has a market, so this is null for AddLegs and callers must handle that case.
     */
    val marketType: String?
        get() = when (this) {
            is SwapLeg -> this.marketData.code
            is AddLegs -> null
        }
}
