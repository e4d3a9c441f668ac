/*
 * Builds a one-row, three-column table display for the first market of an event. The top
 * participant's name is the row title and the bottom participant's name is the subtitle. Columns
 * follow the pair returned by the column-order use case for selection types A and B, with draw/tie
 * in the middle. Headers prefer configured labels over participant or selection names. Each cell
 * is a bet box built from the matching selection, or a placeholder. With no market, a placeholder
 * table of three empty cells is returned instead.
 */
package com.welbezo.shared.cards.creator

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData
import com.welbezo.shared.commonmarketui.model.display.BetBoxItemCreator
import com.welbezo.shared.commonmarketui.model.display.BetBoxTopDisplayCreator
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.commonmarketui.model.display.TableBetDisplayViewData
import com.welbezo.shared.commonmarketui.model.display.TableDisplayHeaderItem
import com.welbezo.shared.commonmarketui.model.display.TableDisplaySelectionRow
import com.welbezo.shared.commonmarketui.model.display.usecase.ColumnOrderByParticipantUseCase
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.OrderingType
import com.welbezo.shared.models.domain.markets.ParticipantData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionTypeName
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.odds.domain.OddsActions

/**
 * Both paths read soccerKeyMarketsConfig from featureConfigDomainActions on every call, so a
 * config change shows up in the next display built.
 */
class DefaultInlineMarketCreator(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val betBoxItemCreator: BetBoxItemCreator,
    private val topDisplayCreator: BetBoxTopDisplayCreator,
    private val oddsActions: OddsActions,
    private val columnOrderByParticipantUseCase: ColumnOrderByParticipantUseCase,
) : InlineMarketCreator {

    /**
     * Builds the no-market table from participant names alone, with three placeholder cells under
     * three headers.
     */
    private fun placeholder(
        topParticipant: ParticipantData?,
        bottomParticipant: ParticipantData?,
        betAnalyticContext: BetAnalyticContext,
    ): MarketDisplay {
        val config = featureConfigDomainActions.configurations.soccerKeyMarketsConfig
        // Missing config entries fall back by position, so columns ["1", "X"] give headers "1",
        // "X", "Away", and an empty list gives "Home", "Tie", "Away".
        val columns = listOf(
            config.columns.getOrElse(0) { "Home" },
            config.columns.getOrElse(1) { "Tie" },
            config.columns.getOrElse(2) { "Away" },
        )
        // Header
        val header = columns.map { TableDisplayHeaderItem(it) }
        // Body
        val titleTextItemViewData = (if (betAnalyticContext.page == BetPage.SEARCH) {
            // On the search page the first non-empty name wins, in this order: abbrev,
            // veryShortName, shortName, name. A null participant yields an empty string.
            topParticipant?.abbrev.orEmpty()
                .ifEmpty { topParticipant?.veryShortName.orEmpty() }
                .ifEmpty { topParticipant?.shortName.orEmpty() }
                .ifEmpty { topParticipant?.name.orEmpty() }
        } else {
            topParticipant?.name.orEmpty()
        }).asTextItemViewData(
            typography = Typography.P3,
            textColor = "#FFFFFF",
        )
        val rowTypography = Typography.P3
        // The title always holds the full name, even on the search page. Only titleViewData uses
        // the shorter search-page name.
        val row = TableDisplaySelectionRow(
            title = topParticipant?.name.orEmpty(),
            titleViewData = titleTextItemViewData,
            selections = listOf(
                BetBoxItemViewData.createPlaceholder(),
                BetBoxItemViewData.createPlaceholder(),
                BetBoxItemViewData.createPlaceholder(),
            ),
            subtitleViewData = TextGroupRowViewData(
                listOf(
                    TextGroupViewData(
                        text = (if (betAnalyticContext.page == BetPage.SEARCH) {
                            bottomParticipant?.abbrev.orEmpty()
                                .ifEmpty { bottomParticipant?.veryShortName.orEmpty() }
                                .ifEmpty { bottomParticipant?.shortName.orEmpty() }
                                .ifEmpty { bottomParticipant?.name.orEmpty() }
                        } else {
                            bottomParticipant?.name.orEmpty()
                        }).asTextItemViewData(
                            typography = rowTypography,
                            textColor = "#FFFFFF",
                        ),
                    ),
                ),
            ),
            id = "placeholder:${topParticipant?.name.orEmpty()} - ${bottomParticipant?.name.orEmpty()}",
        )

        // The display id and the table id share one name-based key. With both participants missing it is
        // "placeholder: - ".
        return MarketDisplay.TableDisplay(
            id = "placeholder:${topParticipant?.name.orEmpty()} - ${bottomParticipant?.name.orEmpty()}",
            table = TableBetDisplayViewData(
                titlePercentSize = 0.5f,
                headers = header,
                rows = listOf(row),
                id = "placeholder:${topParticipant?.name.orEmpty()} - ${bottomParticipant?.name.orEmpty()}",
            ),
        )
    }

    /**
     * Returns the placeholder table when markets is empty. Otherwise the display and its table are
     * keyed by the first market's id.
     */
    override fun invoke(
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        betAnalyticContext: BetAnalyticContext,
    ): MarketDisplay {
        val config = featureConfigDomainActions.configurations.soccerKeyMarketsConfig
        // Collect Top/Bottom Participants
        val (topParticipant, bottomParticipant) = when (event) {
            is SportingEventData.MatchSportingEvent -> if (event.awayAtHomeEvent) {
                event.participants.firstOrNull { event.awayParticipantId == it.id } to
                    event.participants.firstOrNull { event.homeParticipantId == it.id }
            } else {
                event.participants.firstOrNull { event.homeParticipantId == it.id } to
                    event.participants.firstOrNull { event.awayParticipantId == it.id }
            }
            else -> null to null
        }
        // Only the first market is shown, and any further markets in the list are ignored.
        val market = markets.firstOrNull() ?: return placeholder(
            topParticipant = topParticipant,
            bottomParticipant = bottomParticipant,
            betAnalyticContext = betAnalyticContext,
        )
        // Selections belonging to other markets are dropped here, so every later lookup sees only
        // this market's selections.
        val marketSelections = selections.filter { it.marketId == market.id }
        // The returned pair fills the first and third columns, keyed to the top participant's id,
        // with DRAW_TIE fixed between them.
        val (columnOrder1, columnOrder2) = columnOrderByParticipantUseCase(
            topParticipant?.id.orEmpty(),
            marketSelections,
            SelectionTypeName.A,
            SelectionTypeName.B,
        )
        // Header
        val header = listOf(
            columnOrder1,
            SelectionTypeName.DRAW_TIE,
            columnOrder2,
        ).mapIndexed { index, selectionTypeName ->
            val selection = marketSelections.firstOrNull { it.selectionType == selectionTypeName }
            // A configured label at this index wins. Without one, the header falls back to the
            // selection's participant name if non-empty, else the selection name in upper case.
            // With no config and no matching selection it becomes an empty string. For example,
            // two configured labels leave only the third header to the fallback.
            val header = config.columns.getOrElse(index) {
                event.participants.firstOrNull { it.id == selection?.participantId }
                    ?.getAvailableName(OrderingType.ASCENDING)?.takeIf { it.isNotEmpty() }
                    ?: selection?.name?.uppercase()
            }
            TableDisplayHeaderItem(
                header.orEmpty(),
                TextItemViewData(header.orEmpty()),
            )
        }
        // Body
        val cells = listOf(columnOrder1, SelectionTypeName.DRAW_TIE, columnOrder2).map { columnOrder ->
            val selection = marketSelections.firstOrNull { it.selectionType == columnOrder }
            if (selection != null) {
                // When topDisplayText is non-null it goes on top and the odds move to the bottom.
                // When it is null the odds go on top and the bottom is empty. An empty, non-null
                // text gives an empty top and no bottom.
                val topDisplayText = topDisplayCreator.create(selection)
                // The marketData lookup matches a market with the same id as market, because
                // marketSelections was filtered on that id. A null result from the creator still
                // yields a placeholder cell.
                betBoxItemCreator.create(
                    selection = selection,
                    marketData = markets.firstOrNull { it.id == selection.marketId },
                    eventData = event,
                    topDisplay = topDisplayText ?: oddsActions.getOddsDisplay(selection),
                    bottomDisplay = oddsActions.getOddsDisplay(selection).takeIf {
                        !topDisplayText.isNullOrEmpty()
                    },
                    betAnalyticContext = betAnalyticContext,
                ) ?: BetBoxItemViewData.createPlaceholder()

            } else {
                // A missing selection type, such as no draw in a two-way market, leaves that
                // column as a placeholder while its header may still show a configured label.
                BetBoxItemViewData.createPlaceholder()
            }
        }
        val titleTextItemViewData = (if (betAnalyticContext.page == BetPage.SEARCH) {
            topParticipant?.abbrev.orEmpty()
                .ifEmpty { topParticipant?.veryShortName.orEmpty() }
                .ifEmpty { topParticipant?.shortName.orEmpty() }
                .ifEmpty { topParticipant?.name.orEmpty() }
        } else {
            topParticipant?.name.orEmpty()
        }).asTextItemViewData(
            typography = Typography.P3,
            textColor = "#FFFFFF",
        )
        val rowTypography = Typography.P3
        // The row keeps three cells in the same order as the headers, so header index and cell
        // index refer to the same selection type.
        val row = TableDisplaySelectionRow(
            title = topParticipant?.name.orEmpty(),
            titleViewData = titleTextItemViewData,
            selections = cells,
            subtitleViewData = TextGroupRowViewData(
                listOf(
                    TextGroupViewData(
                        text = (if (betAnalyticContext.page == BetPage.SEARCH) {
                            bottomParticipant?.abbrev.orEmpty()
                                .ifEmpty { bottomParticipant?.veryShortName.orEmpty() }
                                .ifEmpty { bottomParticipant?.shortName.orEmpty() }
                                .ifEmpty { bottomParticipant?.name.orEmpty() }
                        } else {
                            bottomParticipant?.name.orEmpty()
                        }).asTextItemViewData(
                            typography = rowTypography,
                            textColor = "#FFFFFF",
                        ),
                    ),
                ),
            ),
            id = cells.joinToString { it.id.toString() },
        )

        val rows = listOf(row)

        // Both ids use the market id, whereas the placeholder uses a key built from participant
        // names.
        return MarketDisplay.TableDisplay(
            id = market.id,
            table = TableBetDisplayViewData(
                titlePercentSize = 0.5f,
                headers = header,
                rows = rows,
                id = market.id,
            ),
        )
    }
}
