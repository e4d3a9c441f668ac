/*
 * Turns a curated market reference into a table display where each group reference becomes one row
 * of bet boxes for its selections. `create` drops duplicate selections by id and resolves each
 * row's market from the first market id of its group. It reads per-row title, subtitle and icon
 * overrides from `uiArgs` by a key built from the row's selection ids. It then sizes the title
 * column from the widest row. Bet boxes come from `betBoxItemCreator`, with
 * `betBoxTopDisplayCreator` and `oddsActions` choosing what shows above and below the odds.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.display.usecase.GetTitleSizeUseCase
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.odds.domain.OddsActions

internal class DefaultCuratedTableDisplayCreator(
    private val betBoxItemCreator: BetBoxItemCreator,
    private val betBoxTopDisplayCreator: BetBoxTopDisplayCreator,
    private val oddsActions: OddsActions,
    private val getTitleSizeUseCase: GetTitleSizeUseCase,
) : CuratedTableDisplayCreator {

    /**
     * Returns a `TableDisplay` with no headers and one row per entry of
     * `reference.groupReferences`, so an empty reference gives a table with no rows.
     */
    override fun create(
        reference: MarketDisplayReference,
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        betAnalyticContext: BetAnalyticContext,
        uiArgs: MarketDisplayUIArgs,
    ): MarketDisplay {
        // `distinctBy` keeps the first selection seen for each id, so a selection passed twice
        // yields one bet box, not two.
        val uniqueSelections = selections.distinctBy { it.id }

        // One row per group reference, in reference order. The index becomes the row's id.
        val tableRows = reference.groupReferences.mapIndexed { index, curatedRef ->
            val relevantMarket = curatedRef.marketIds.firstOrNull()
                ?.let { marketId -> markets.firstOrNull { it.id == marketId } }
            // Overrides are keyed by the selection ids joined with ", ", so ids ["a", "b"] give
            // the key "a, b". The order of `selectionIds` must match the key stored in
            // `marketRowOverrides`, or no override is found.
            val refKey = curatedRef.selectionIds.joinToString()
            val relevantSelections = uniqueSelections
                .map { it.id }
                .filter { it in curatedRef.selectionIds }
            // The title falls back in three steps: the override title, then the name of the first
            // referenced market, then the group's name. With no override and a market id that is
            // missing from `markets`, the row shows the market group's name.
            val rowTitle =
                uiArgs.marketRowOverrides[refKey]?.rowTitle
                    ?: (markets.firstOrNull { it.id == relevantMarket?.id }?.name
                        ?: curatedRef.marketGroup.name)

            // The row's selections follow the order of `selections` as passed in, not the order of
            // `curatedRef.selectionIds`.
            TableDisplaySelectionRow(
                title = uiArgs.marketRowOverrides[refKey]?.rowTitle
                    ?: (markets.firstOrNull { it.id == relevantMarket?.id }?.name
                        ?: curatedRef.marketGroup.name),
                titleViewData = rowTitle.asTextItemViewData(
                    textColor = "#FFFFFF",
                    typography = Typography.P3
                ),
                selections = uniqueSelections.filter { it.id in curatedRef.selectionIds }
                    .map { selectionData ->
                        val overrideOddsDisplay = betBoxTopDisplayCreator.create(selectionData)

                        // When the top-display creator returns a value, that value goes on top and
                        // the regular odds move to the bottom. Otherwise the odds go on top and
                        // the bottom stays empty.
                        betBoxItemCreator.create(
                            selection = selectionData,
                            marketData = relevantMarket,
                            eventData = event,
                            topDisplay = overrideOddsDisplay ?: oddsActions.getOddsDisplay(selectionData),
                            bottomDisplay = if (overrideOddsDisplay != null) {
                                // A subtitle view is built only for a non-blank override subtitle,
                                // and its id falls back to "no-market" when the row has no
                                // resolved market.
                                oddsActions.getOddsDisplay(selectionData)
                            } else null,
                            betAnalyticContext = betAnalyticContext,
                        )
                    },
                subtitle = uiArgs.marketRowOverrides[refKey]?.rowSubtitle,
                subtitleViewData = uiArgs.marketRowOverrides[refKey]?.rowSubtitle?.takeIf { it.isNotBlank() }
                    ?.let { rowSubtitle ->
                        TextGroupRowViewData(
                            listOf(
                                TextGroupViewData(
                                    _id = "trending-subtitle-${relevantMarket?.id ?: "no-market"}",
                                    text = rowSubtitle.asTextItemViewData(
                                        textColor = "#BFFFFFFF",
                                        typography = Typography.P4_Strong,
                                    ),
                                )
                            )
                        )
                    },
                id = index.toString(),
                icons = uiArgs.marketRowOverrides[refKey]?.icons.orEmpty(),
            )
        }

        // numColumns is the largest selection count across rows, or 0 when there are no
        // rows. hasTitle is true when any row has a title.
        return MarketDisplay.TableDisplay(
            table = TableBetDisplayViewData(
                headers = emptyList(),
                rows = tableRows,
                titlePercentSize = getTitleSizeUseCase.invoke(
                    numColumns = tableRows.maxOfOrNull { it.selections.size } ?: 0,
                    hasTitle = tableRows.isNotEmpty() && tableRows.any { it.hasTitle() },
                ),
            ),
        )
    }
}
