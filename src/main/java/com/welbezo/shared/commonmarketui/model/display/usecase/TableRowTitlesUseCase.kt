package com.welbezo.shared.commonmarketui.model.display.usecase

import com.welbezo.shared.commonmarketui.model.display.MarketDisplayUIArgs
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * Builds row titles where a row is identified by a [SelectionData.id].
 * This method returns a map where key are selections identifiers, and value are the row titles.
 *
 * @param event the sporting event
 * @param betPage the current page
 * @param markets the list of markets
 * @param selections the list of selections
 *
 * @return Map<selectionId, selectionTitle>
 */
interface TableRowTitlesUseCase {
    /**
     * Keys are selection ids, so repeated ids collapse to one row. A null marketDisplayUIArgs
     * means no row-title override. Callers get a title for every selection, possibly empty.
     */
    operator fun invoke(
        event: SportingEventData,
        betPage: BetPage,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        marketDisplayUIArgs: MarketDisplayUIArgs?,
    ): Map<String, String>
}
