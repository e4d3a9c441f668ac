/*
 * Reduces a single selection, a parlay leg or a teaser leg to the same three ids, so code that
 * checks selection, market and event ids can treat all three sources alike.
 */
package com.welbezo.shared.betslip.domain.usecase

import com.welbezo.shared.betslipparlay.domain.model.ParlayLegData
import com.welbezo.shared.betslipteaser.domain.model.TeaserLegData
import com.welbezo.shared.models.domain.markets.SelectionData

internal data class BetslipIdentifiers(
    val selectionId: String,
    val eventId: String,
    val marketId: String,
) {
    /**
     * A single selection supplies its id field as selectionId, while legs carry a selectionId
     * field directly.
     */
    constructor(selectionData: SelectionData) : this(
        selectionId = selectionData.id,
        eventId = selectionData.eventId,
        marketId = selectionData.marketId,
    )

    constructor(parlayLegData: ParlayLegData) : this(
        selectionId = parlayLegData.selectionId,
        eventId = parlayLegData.eventId,
        marketId = parlayLegData.marketId,
    )

    constructor(teaserLegData: TeaserLegData) : this(
        selectionId = teaserLegData.selectionId,
        eventId = teaserLegData.eventId,
        marketId = teaserLegData.marketId,
    )
}
