/*
 * Maps each selection id to the text shown as its table row title. A non-null rowTitle in the
 * display args replaces every title. Otherwise a non-empty selection name is used. Failing that,
 * the title comes from the event participant whose id equals the selection id, taking its name in
 * descending ordering, or an empty string if no participant matches.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

import com.welbezo.shared.commonmarketui.model.display.MarketDisplayUIArgs
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.OrderingType
import com.welbezo.shared.models.domain.markets.ParticipantData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

class DefaultTableRowTitlesUseCase : TableRowTitlesUseCase {
    override fun invoke(
        event: SportingEventData,
        betPage: BetPage,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        marketDisplayUIArgs: MarketDisplayUIArgs?,
    ): Map<String, String> =
        selections.map { selection ->

            val market = markets.firstOrNull { market -> market.id == selection.marketId }
            val participantName =
                marketDisplayUIArgs?.rowTitle ?: when {
                    selection.name.isNotEmpty() -> selection.name
                    else -> event.participants.firstOrNull { participants: ParticipantData ->
                        participants.id == selection.id
                    }?.getAvailableName(
                        orderType = OrderingType.DESCENDING
                    )
                        .orEmpty()
                }

            // If two selections share an id, toMap keeps the title of the later one.
            selection.id to participantName
        }.toMap()
}
