/*
 * Contract for deriving an OddsState from a selection, a teaser item, or a selection update with
 * its state and id.
 */
package com.welbezo.shared.commonmarketui.model

import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.markets.SelectionUpdate

interface OddsStateProvider {
    /**
     * Both selection overloads default holdAnimationCheck to true, so callers must pass false
     * explicitly to opt out.
     */
    operator fun invoke(selectionData: SelectionData, holdAnimationCheck: Boolean = true): OddsState

    operator fun invoke(teasersItemData: TeasersItemData): OddsState

    operator fun invoke(
        selectionUpdate: SelectionUpdate,
        state: SelectionStateName,
        selectionId: String,
        holdAnimationCheck: Boolean = true
    ): OddsState
}
