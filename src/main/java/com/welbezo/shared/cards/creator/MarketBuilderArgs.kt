/*
 * Bundles the per-call options handed to the market builders and creators in this package: header
 * and table flags, an index, the chip type, an id prefix, box and group styling, optional stats
 * and an initial table row count. It also carries callbacks keyed by a String id that answer
 * whether a header or content is expanded and which slider item is selected.
 */
package com.welbezo.shared.cards.creator

import com.welbezo.shared.cards.assistants.SelectedSliderItem
import com.welbezo.shared.commonmarkets.domain.model.MarketDisplayData
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.models.domain.bets.StatTrackerData

/**
 * Only selectionTableHeader, index, chipType, headerExpanded and contentExpanded have no default,
 * so every call site must supply those five.
 */
data class MarketBuilderArgs(
    val selectionTableHeader: Boolean,
    val index: Int,
    val chipType: EventChipType,
    val idPrefix: String = "",
    val hasHeader: Boolean = false,
    val hasTableTitle: Boolean = false,
    val headerExpanded: (String) -> Boolean,
    val contentExpanded: (String) -> Boolean,
    val marketBoxStyle: MarketBoxStyle = MarketBoxStyle.Default,
    val marketGroupStyle: MarketGroupStyle = MarketGroupStyle.Legacy,
    val stats: List<StatTrackerData>? = null,
    val tableInitialRowsShown: Int? = null,
    val displayData: MarketDisplayData = MarketDisplayData.Standard,
    /** Resolves the selected slider item for an id; resolves nothing by default. */
    val sliderItemSelected: (String) -> SelectedSliderItem? = { null },
)
