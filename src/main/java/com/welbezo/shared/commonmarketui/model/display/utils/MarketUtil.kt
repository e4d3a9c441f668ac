/*
 * Helpers for market display: analytics names for display types, tournament date strings, whether
 * an event chip is indented, one bet box state from selection, market and event states, and row
 * limits with the label for a "view all" toggle. All are plain functions with no shared state.
 * getVisibleRows and getViewAllText use the same threshold, so callers should pass the same
 * defaultRows to both, keeping the shown row count and the label in step.
 */
package com.welbezo.shared.commonmarketui.model.display.utils

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.BetBoxMarketState
import com.welbezo.shared.core.extensions.DateTimePatternFormat
import com.welbezo.shared.core.extensions.format
import com.welbezo.shared.core.extensions.formatToDateWithTime
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.MarketStateName
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventState

/**
 * TABLE is the only display type whose name also depends on the component, splitting move-the-line
 * tables from plain ones.
 */
fun getMarketDisplayNameForAnalytics(displayType: MarketGroupDisplayType, component: MarketComponent): String = when (displayType) {
    MarketGroupDisplayType.CURATED -> "curated"
    MarketGroupDisplayType.AGGREGATOR -> "aggregator"
    MarketGroupDisplayType.TABLE -> if (component == MarketComponent.MOVE_THE_LINE) "move_the_line" else "table"
    MarketGroupDisplayType.MILESTONE -> "milestone_grid"
    MarketGroupDisplayType.LIGHTNING_BETS -> "lightning_bets"
    MarketGroupDisplayType.BOOSTED_BET -> "boosted_bet"
    MarketGroupDisplayType.MARKET_BOX -> "market_box"
    MarketGroupDisplayType.KEY_MARKET_HOLDER -> "market_holder"
    MarketGroupDisplayType.FINISHING_POSITION -> "finishing_positions"
}

/**
 * With an end time the range is the start as month and day, a dash, then the full end date;
 * without one it is the start's full date alone.
 */
fun createUpcomingTimeRange(tournamentEvent: SportingEventData.TournamentEvent): String {
    val startDate = tournamentEvent.dateTime.format(DateTimePatternFormat.MONTH_DAY_ONLY)
    val endDate = tournamentEvent.endTime?.format(DateTimePatternFormat.DAY_MONTH_YEAR)
    return if (endDate != null) "$startDate-$endDate" else tournamentEvent.dateTime.format(DateTimePatternFormat.DAY_MONTH_YEAR)
}

fun getUpcomingDateWithTime(tournamentEvent: SportingEventData.TournamentEvent): String {
    return tournamentEvent.dateTime.formatToDateWithTime()
}

/**
 * Indents only Condensed chips, and only on pages other than SEP, PARLAY_BUILDER and SEARCH.
 */
fun BetAnalyticContext.shouldIndent(eventChipType: EventChipType): Boolean {
    return (page == BetPage.SEP || page == BetPage.PARLAY_BUILDER || page == BetPage.SEARCH).not() && eventChipType is EventChipType.Condensed
}

/**
 * Checks run from event state to market state to selection state, so an ACTIVE selection in a
 * SUSPENDED market gives SUSPENDED. An UNKNOWN selection counts as closed, and any selection value
 * not listed counts as open.
 */
fun SelectionStateName.toMarketState(marketState: MarketStateName?, eventState: SportingEventState?): BetBoxMarketState {
    return when {
        eventState == SportingEventState.SUSPENDED -> BetBoxMarketState.SUSPENDED
        eventState == SportingEventState.CLOSED -> BetBoxMarketState.CLOSED
        marketState == MarketStateName.SUSPENDED -> BetBoxMarketState.SUSPENDED
        marketState == MarketStateName.CLOSED || marketState == MarketStateName.COMPLETED  -> BetBoxMarketState.CLOSED
        this == SelectionStateName.ACTIVE -> BetBoxMarketState.OPEN
        this == SelectionStateName.CLOSED -> BetBoxMarketState.CLOSED
        this == SelectionStateName.SUSPENDED -> BetBoxMarketState.SUSPENDED
        this == SelectionStateName.UNKNOWN -> BetBoxMarketState.CLOSED
        else -> BetBoxMarketState.OPEN
    }
}

/**
 * Example with defaultRows 3: 5 rows collapsed show 3, expanded show 5; 2 rows show 2 either way.
 */
fun getVisibleRows(viewAllExpanded: Boolean, rows: Int, defaultRows: Int = 3) = if (!viewAllExpanded && rows >= defaultRows) defaultRows else rows

/**
 * An empty label when rows fit within defaultRows, matching getVisibleRows, which then shows every
 * row.
 */
fun getViewAllText(viewAllExpanded: Boolean, rows: Int, defaultRows: Int = 3): String {
    return if (rows <= defaultRows) ""
    else if (viewAllExpanded) "See less"
    else "See all"
}
