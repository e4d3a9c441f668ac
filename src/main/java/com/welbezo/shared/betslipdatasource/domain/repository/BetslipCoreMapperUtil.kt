/*
 * Maps selections to AvailableBet.StraightBet, either from a bare id or from selection data with
 * optional market and event data.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

interface BetslipCoreMapperUtil {
    /**
     * Mapping from an id alone may return null, while the data-based overload always returns a
     * bet.
     */
    fun mapToAvailableBetFromId(selectionId: String): AvailableBet.StraightBet?

    fun mapToAvailableBet(
        selectionData: SelectionData,
        marketData: MarketData?,
        eventData: SportingEventData?,
    ): AvailableBet.StraightBet
}
