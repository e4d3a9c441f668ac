/*
 * Builds a table display with one row per selection, each row holding a single bet box whose top
 * shows the selection's odds. The table's id is built from all the market ids, and its description
 * comes from the first market.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.odds.domain.OddsActions

class DefaultHalfTimeFullTimeCreator(
    private val betBoxItemCreator: BetBoxItemCreator,
    private val oddsActions: OddsActions,
) : HalfTimeFullTimeCreator {
    override fun invoke(
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
    ): MarketDisplay {
        // Joins the market ids with ", ", so markets "m1" and "m2" give the id "m1, m2", and no
        // markets give an empty id.
        val ids = markets.map { it.id }.joinToString()
        // Only the first market's description is used, and it becomes empty when there are no
        // markets or that description is null.
        val description = markets.firstOrNull()?.description.orEmpty()

        // Row order follows `selections`, and the rows get no explicit id.
        val items = selections.map {
            // Each bet box is linked to the market whose id equals the selection's `marketId`, or
            // to null when no such market is among `markets`. A default analytics context is
            // always used here.
            TableDisplaySelectionRow(
                title = it.name,
                titleViewData = it.name.asTextItemViewData(textColor = "#FFFFFF", typography = Typography.P3),
                selections = listOf(
                    betBoxItemCreator.create(
                        selection = it,
                        marketData = markets.find { market -> market.id == it.marketId },
                        eventData = event,
                        topDisplay = oddsActions.getOddsDisplay(it),
                        bottomDisplay = null,
                        betAnalyticContext = BetAnalyticContext.createDefault(),
                    )
                )
            )
        }

        return MarketDisplay.TableDisplay(
            id = ids,
            table = TableBetDisplayViewData(
                headers = listOf(),
                rows = items,
                viewAllText = "See all",
                description = description,
            )
        )
    }

}
