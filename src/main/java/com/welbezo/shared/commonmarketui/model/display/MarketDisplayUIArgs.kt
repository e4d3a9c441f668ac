/*
 * Bundles the settings used to display a market: header visibility, row titles and overrides, row
 * limits, callbacks and optional content flags.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.models.domain.bets.StatTrackerData

/**
 * Only selectionTableHeaderVisible lacks a default, and toggleExpandState defaults to a lambda
 * that ignores its String.
 */
data class MarketDisplayUIArgs(
    val selectionTableHeaderVisible: Boolean,
    val icons: List<String>? = null,
    val marketRowOverrides: Map<String, RowTitleOverrides> = mapOf(),
    val rowTitle: String? = null,
    val rowSubtitle: String? = null,
    val visibleRows: Int? = null,
    val maxRowsAllowed: Int? = null,
    val viewAllText: String? = null,
    val toggleExpandState: (String) -> Unit = {},
    val streamAvailable: Boolean = false,
    val showPlaceholder: Boolean = true,
    val showContent: Boolean = false,
    val selectionIdsToShow: List<String>? = null,
    val microMarketHandling: Boolean = false,
    val stats: List<StatTrackerData>? = null,
    val eventChipWidth: Double? = null
)
