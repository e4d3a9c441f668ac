/*
 * Declares the toggle-selection handler type and a converter that turns market selection data into
 * a betslip selection.
 */
package com.welbezo.shared.betslipv2.actionHandler

import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.models.domain.betslip.BetslipSelection
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.toBetStateName

fun interface ToggleSelectionActionHandler {
    operator fun invoke(action: BetslipUserAction.ToggleSelectionAction)
}

/**
 * Looks up the event and market in the store by the selection's ids; the other fields come
 * straight from SelectionData, with state mapped through toBetStateName.
 */
public fun SelectionData.toBetslipSelection(marketStore: MarketStore) =
    BetslipSelection(
        id,
        oddsData,
        marketStore.getEvent(eventId),
        marketStore.getMarket(marketId),
        false,
        name,
        type,
        selectionType,
        state.toBetStateName(),
        participantId,
        line,
        isSelected,
        displayed,
        displayOrder,
        participantInfo,
        participantType,
    )
